/*
 * Forwards the current term to derive$Transformation_0_2, with the values of w_581 and r_581 as
 * term arguments. Fails if either reference is still unbound.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1171 extends Strategy 
{ 
  TermReference w_581;

  TermReference r_581;

  // (arg1, arg2) -> <derive-Transformation(|w_581, r_581)>
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if (w_581.value == null || r_581.value == null)
    {
      return null;
    }
    return derive$Transformation_0_2.instance.invoke(context, term, w_581.value, r_581.value);
  }
}
