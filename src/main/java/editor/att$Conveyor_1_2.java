/*
 * Runs get$Atts_0_1 on the input with t2, then hands that result to conveyor_1_1 with strategy s
 * and t1. The first step that returns null ends the call: the frame pushed under "attConveyor_1_2"
 * is popped as a failure and null is returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all") public class att$Conveyor_1_2 extends Strategy
{ 
  public static att$Conveyor_1_2 instance = new att$Conveyor_1_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm in0, Strategy s, IStrategoTerm t1, IStrategoTerm t2)
  { 
    context.push("attConveyor_1_2");
    in0 = get$Atts_0_1.instance.invoke(context, in0, t2);
    if (in0 == null) { context.popOnFailure(); return null; }
    in0 = conveyor_1_1.instance.invoke(context, in0, s, t1);
    if (in0 == null) { context.popOnFailure(); return null; }
    context.popOnSuccess();
    return in0;
  }
}
