/*
 * Succeeds with the input unchanged only when att-Name yields a name equal to o_395's value, by
 * identity or by match; an unbound o_395 fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted827 extends Strategy
{
  TermReference o_395;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm name = att$Name_0_0.instance.invoke(context, term);
    if(name == null || o_395.value == null || o_395.value != name && !o_395.value.match(name))
      return null;
    return term;
  }
}
