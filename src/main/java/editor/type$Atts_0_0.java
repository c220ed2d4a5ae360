/*
 * Returns subterm 2 of a Type or AbstractType term and fails on any other term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class type$Atts_0_0 extends Strategy
{
  public static type$Atts_0_0 instance = new type$Atts_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("typeAtts_0_0");
    // Both constructors are accepted, so callers get the same result from either kind of type.
    if(term.getTermType() == IStrategoTerm.APPL && (editor_2._consType_3 == ((IStrategoAppl)term).getConstructor() || editor_2._consAbstractType_3 == ((IStrategoAppl)term).getConstructor()))
    {
      context.popOnSuccess();
      return term.getSubterm(2);
    }
    context.popOnFailure();
    return null;
  }
}
