/*
 * Applies execute$Update_0_1 to a two-element tuple, taking the second component as the current
 * term and passing the first as its term argument. The same attempt is made up to five times, each
 * starting from the original input, and the first success is returned; if the input is not a pair
 * or every attempt fails, the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class coneyor$Based$Update_0_0 extends Strategy 
{ 
  public static coneyor$Based$Update_0_0 instance = new coneyor$Based$Update_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    context.push("coneyorBasedUpdate_0_0");

    // Each alternative applies the update to a pair; a failed attempt restores the input
    IStrategoTerm input = term;
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      IStrategoTerm first = term.getSubterm(0);
      IStrategoTerm second = term.getSubterm(1);
      // For a pair (a, b), execute$Update_0_1 runs on b with a as its argument.
      term = execute$Update_0_1.instance.invoke(context, second, first);
      if (term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    // A failed attempt leaves null in term, so the input is restored before the next alternative
    // is tried.
    term = input;

    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      IStrategoTerm first = term.getSubterm(0);
      IStrategoTerm second = term.getSubterm(1);
      term = execute$Update_0_1.instance.invoke(context, second, first);
      if (term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    term = input;

    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      IStrategoTerm first = term.getSubterm(0);
      IStrategoTerm second = term.getSubterm(1);
      term = execute$Update_0_1.instance.invoke(context, second, first);
      if (term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    term = input;

    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      IStrategoTerm first = term.getSubterm(0);
      IStrategoTerm second = term.getSubterm(1);
      term = execute$Update_0_1.instance.invoke(context, second, first);
      if (term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    term = input;

    { 
      IStrategoTerm first = null;
      IStrategoTerm second = null;

      // The last alternative has no fallback: a non-pair input or a failing update here pops the
      // frame and returns null.
      if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      {
        context.popOnFailure(); 
        return null; 
      }
      first = term.getSubterm(0); 
      second = term.getSubterm(1); 

      term = second; 
      term = execute$Update_0_1.instance.invoke(context, term, first); 
      if (term == null) 
      {
        context.popOnFailure(); 
        return null; 
      }
    } 
    context.popOnSuccess(); 
    return term; 
  } 
}
