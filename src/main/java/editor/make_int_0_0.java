/*
 * Coerces a term to an int: is-int passes an int term through, otherwise string-to-int converts
 * it, and if both fail the strategy fails. Each exit pops the frame pushed on entry, so the
 * context's trace stack stays balanced.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.is_int_0_0;
import org.strategoxt.stratego_lib.string_to_int_0_0;

public class make_int_0_0 extends Strategy 
{ 

  public static make_int_0_0 instance = new make_int_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("make_int_0_0");
    IStrategoTerm result = is_int_0_0.instance.invoke(context, term);
    if(result == null)
      result = string_to_int_0_0.instance.invoke(context, term);
    if(result == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return result;
  }

}
