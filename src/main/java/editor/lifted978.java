/*
 * Wraps lifted976 as a try: it hands the three references to a fresh lifted976, runs it, and
 * returns the input unchanged when that fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted978 extends Strategy 
{ 
  TermReference i_679;
  TermReference j_679;
  TermReference k_679;

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // try(lifted976): an object without the attribute i of type j stays
    lifted976 change = new lifted976();
    // The reference objects themselves are shared, so values bound to them elsewhere are seen by
    // the inner strategy.
    change.i_679 = i_679;
    change.j_679 = j_679;
    change.k_679 = k_679;
    IStrategoTerm changed = change.invoke(context, term);
    return changed != null ? changed : term;
  }
}
