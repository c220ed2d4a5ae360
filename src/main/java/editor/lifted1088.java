/*
 * Succeeds with the unchanged input when is$Super_0_1, given the type value, succeeds on the tuple
 * of the input and the bound left term. It returns null if left is unbound or that check fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1088 extends Strategy 
{ 
  
TermReference left;
TermReference type;


  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    ITermFactory factory = context.getFactory();
    IStrategoTerm tmp_parameter_1_8 = null; 
    IStrategoTerm tmp_term1_1_8 = null;
    IStrategoTerm tmp_term2_1_8 = null;

    tmp_term1_1_8 = term;
    tmp_term2_1_8 = term;
    tmp_parameter_1_8 = term;
    term = tmp_term2_1_8;
    if (left.value == null)
      return null;
    // The tuple order is input then left, and swapping it changes which side is checked.
    term = factory.makeTuple(new IStrategoTerm[] {tmp_parameter_1_8, left.value});
    term = is$Super_0_1.instance.invoke(context, term, type.value);
    if(term == null)
      return null;
    term = tmp_term1_1_8;

    return term;
  }



}
