/*
 * Succeeds with the input only when is-Unique accepts it and is-Plural-Att rejects it; every other
 * combination fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted947 extends Strategy
{
  public static final lifted947 instance = new lifted947();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(is$Unique_0_0.instance.invoke(context, term) == null || is$Plural$Att_0_0.instance.invoke(context, term) != null)
      return null;
    return term;
  }
}
