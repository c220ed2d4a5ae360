/*
 * Runs atts$To$String_0_2 with t1 and t2 and returns the first element of the resulting list.
 * getfirst with the identity strategy accepts the first element it tries, so an empty result list
 * fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.getfirst_1_0;

@SuppressWarnings("all") public class att$To$String_0_2 extends Strategy
{ 
  public static att$To$String_0_2 instance = new att$To$String_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm in0, IStrategoTerm t1, IStrategoTerm t2)
  { 
    context.push("attToString_0_2");
    in0 = atts$To$String_0_2.instance.invoke(context, in0, t1, t2);
    if(in0 == null) { context.popOnFailure(); return null; }
    in0 = getfirst_1_0.instance.invoke(context, in0, _Id.instance);
    if(in0 == null) { context.popOnFailure(); return null; }
    context.popOnSuccess();
    return in0;
  }
}
