/*
 * Fetches the application through get_webdsl_app_0_0 and passes it to wdldm2m3_0_0, returning that
 * result; a failure of either call makes the strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public  class get_app_0_1 extends Strategy 
{ 
  public static get_app_0_1 instance = new get_app_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm s_603)
  {

    context.push("get_app_0_1");
    left: {
      term = get_webdsl_app_0_0.instance.invoke(context, term);
      if(term == null) break left;
      // Runs on the result of the first call, not on the input term.
      term = wdldm2m3_0_0.instance.invoke(context, term);
      if(term == null) break left;
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure(); 
    return null;
  }
}
