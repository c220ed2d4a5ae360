/*
 * Returns a term's first child by running the library one strategy with a lifted848 helper that
 * stores a child in a reference; null means failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_one;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public  class get_first_child_0_0 extends Strategy 
{ 
  public static get_first_child_0_0 instance = new get_first_child_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final IStrategoTerm originalTerm = term;

    context.push("get_first_child_0_0");
    left: {
      TermReference q_421 = new TermReference();
      lifted848 captureChild = new lifted848();
      captureChild.q_421 = q_421;
      term = SRTS_one.instance.invoke(context, term, captureChild);
      // The result is read from the reference, not from the term that one rebuilds, so the attempt
      // fails if one fails or nothing was stored.
      if(term == null || q_421.value == null) break left;
      term = q_421.value;
      context.popOnSuccess();
      return term;
    }
    // Restores the input, because the failed attempt may have set term to null.
    term = originalTerm;
    left: {
      TermReference p_421 = new TermReference();
      lifted848 captureChild = new lifted848();
      captureChild.q_421 = p_421;
      term = SRTS_one.instance.invoke(context, term, captureChild);
      if(term == null || p_421.value == null) break left;
      term = p_421.value;
      context.popOnSuccess();
      return term;
    }
    // Reached only when both attempts fail.
    context.popOnFailure(); 
    return null;
  }
}
