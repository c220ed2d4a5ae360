/*
 * Checks result against the current term. It builds a tuple of the bound result and the term, and
 * requires is$Super_0_1 to succeed on it with the type value. It then succeeds, returning the
 * original input, only when result neither is nor matches that term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1086 extends Strategy 
{ 
  
TermReference type;
TermReference result;


  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    ITermFactory factory = context.getFactory();
    IStrategoTerm tmp_lifted_1_5 = null; 
    IStrategoTerm tmp_parameter_1_5 = null; 
    IStrategoTerm tmp_term1_1_5 = null;
    IStrategoTerm tmp_term2_1_5 = null;

    tmp_term1_1_5 = term;
    tmp_term2_1_5 = term;
    tmp_parameter_1_5 = term;
    term = tmp_term2_1_5;
    // Returns null while result is unbound, because the tuple below needs its value.
    if (result.value == null)
      return null;
    term = factory.makeTuple(new IStrategoTerm[] {result.value, tmp_parameter_1_5});
    term = is$Super_0_1.instance.invoke(context, term, type.value);
    if(term == null)
      return null;
    term = tmp_term1_1_5;
    tmp_lifted_1_5 = tmp_term1_1_5;
    // succeeds only when the bound result does not match the current term
    if (result.value == null) { 
      result.value = term;
    } else if (result.value != term && !result.value.match(term)) { 
      return tmp_lifted_1_5; 
    }

    return null;
  }



}
