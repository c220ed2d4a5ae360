/*
 * Succeeds only on a two-element tuple: it runs get$Atts_0_1 with t on each element, pairs the two
 * results and returns what eq_0_0 gives for that pair. Any other input, or a null from any step,
 * pops the frame as a failure and returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.eq_0_0;

@SuppressWarnings("all") public class att$Equivalence_0_1 extends Strategy
{ 
  public static att$Equivalence_0_1 instance = new att$Equivalence_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm in0, IStrategoTerm t)
  { 
    ITermFactory termFactory = context.getFactory();
    context.push("attEquivalence_0_1");
    // in0 is overwritten at each step, so the untouched input is kept here and each later attempt
    // starts again from it.
    final IStrategoTerm in0_0 = in0;
    IStrategoTerm x1 = null, x2 = null, y1 = null;
    // The do/while(false) block only lets a break leave an attempt early and fall through to the
    // next one.
    do
    { 
      if(in0.getTermType() == IStrategoTerm.TUPLE && in0.getSubtermCount() == 2)
      { 
        x1 = in0.getSubterm(0);
        x2 = in0.getSubterm(1);
        in0 = get$Atts_0_1.instance.invoke(context, x1, t);
        if(in0 == null) break;
        y1 = in0;
        in0 = get$Atts_0_1.instance.invoke(context, x2, t);
        if(in0 == null) break;
        // eq_0_0 from the Stratego library succeeds only when both members of this pair are equal.
        // For example, when both elements give the same term, the call succeeds.
        in0 = termFactory.makeTuple(y1, in0);
        in0 = eq_0_0.instance.invoke(context, in0);
        if(in0 == null) break;
        context.popOnSuccess();
        return in0;
      }
    }
    while(false);
    do
    { 
      in0 = in0_0;
      if(in0.getTermType() == IStrategoTerm.TUPLE && in0.getSubtermCount() == 2)
      { 
        x1 = in0.getSubterm(0);
        x2 = in0.getSubterm(1);
        in0 = get$Atts_0_1.instance.invoke(context, x1, t);
        if(in0 == null) break;
        y1 = in0;
        in0 = get$Atts_0_1.instance.invoke(context, x2, t);
        if(in0 == null) break;
        in0 = termFactory.makeTuple(y1, in0);
        in0 = eq_0_0.instance.invoke(context, in0);
        if(in0 == null) break;
        context.popOnSuccess();
        return in0;
      }
    }
    while(false);
    do
    { 
      in0 = in0_0;
      if(in0.getTermType() == IStrategoTerm.TUPLE && in0.getSubtermCount() == 2)
      { 
        x1 = in0.getSubterm(0);
        x2 = in0.getSubterm(1);
        in0 = get$Atts_0_1.instance.invoke(context, x1, t);
        if(in0 == null) break;
        y1 = in0;
        in0 = get$Atts_0_1.instance.invoke(context, x2, t);
        if(in0 == null) break;
        in0 = termFactory.makeTuple(y1, in0);
        in0 = eq_0_0.instance.invoke(context, in0);
        if(in0 == null) break;
        context.popOnSuccess();
        return in0;
      }
    }
    while(false);
    // Reached when no attempt succeeded. That covers non-tuples, tuples whose size is not two, and
    // unequal or failed lookups.
    context.popOnFailure();
    return null;
  }
}
