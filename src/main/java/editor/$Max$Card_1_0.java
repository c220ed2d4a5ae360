/*
 * Congruence over MaxCard: applies s to the single argument of a MaxCard term and rebuilds the
 * term, keeping the input's annotations. Fails on any other term or when s fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class $Max$Card_1_0 extends Strategy
{
  public static $Max$Card_1_0 instance = new $Max$Card_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s)
  {
    context.push("MaxCard_1_0");
    // The cast is only reached once the term is known to be an APPL, and the constructor is
    // compared by identity.
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consMaxCard_1 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm arg = s.invoke(context, term.getSubterm(0));
      if(arg != null)
      {
        context.popOnSuccess();
        return context.getFactory().annotateTerm(context.getFactory().makeAppl(editor_2._consMaxCard_1, arg), term.getAnnotations());
      }
    }
    context.popOnFailure();
    return null;
  }
}
