/*
 * Left fold over a list: each element is paired with the accumulator as (element, acc), and the
 * result of s becomes the next acc. An empty list returns acc as given. A non-list input, or any
 * failure of s, fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class conveyor_1_1 extends Strategy
{
  public static conveyor_1_1 instance = new conveyor_1_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm acc)
  {
    context.push("conveyor_1_1");
    while(term.getTermType() == IStrategoTerm.LIST)
    {
      if(((IStrategoList)term).isEmpty())
      {
        context.popOnSuccess();
        return acc;
      }
      // For example, [a, b] gives s((b, s((a, acc)))).
      acc = s.invoke(context, context.getFactory().makeTuple(((IStrategoList)term).head(), acc));
      if(acc == null) break;
      term = ((IStrategoList)term).tail();
    }
    context.popOnFailure();
    return null;
  }
}
