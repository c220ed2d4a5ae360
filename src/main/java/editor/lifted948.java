/*
 * Pairs the bound value of m_486 with the attribute name from att-Name into the tuple (m, name);
 * fails when either value is missing.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted948 extends Strategy
{
  TermReference m_486;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm name = att$Name_0_0.instance.invoke(context, term);
    if(name == null || m_486.value == null)
      return null;
    return context.getFactory().makeTuple(m_486.value, name);
  }
}
