/*
 * Wraps the library err strategy so that reporting a message always ends in strategy failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class errf_0_1 extends Strategy 
{ 
  public static errf_0_1 instance = new errf_0_1();


public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm message) {
    context.push("errf_0_1");

    // Report the error, then always fail
    term=org.strategoxt.stratego_lib.err_0_1.instance.invoke(context, term, message);

    // Balances the earlier push, because returning null signals failure to the caller.
    context.popOnFailure();
    return null;
  }

}
