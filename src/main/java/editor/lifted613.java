/*
 * Delegates to rename-Att, passing the current values of a_675 and b_675 as its two term arguments
 * and returning its result or its failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted613 extends Strategy 
{ 
  TermReference a_675;
  TermReference b_675;

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    return rename$Att_0_2.instance.invoke(context, term, a_675.value, b_675.value);
  }
}
