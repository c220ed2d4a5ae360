/*
 * Collects every subterm whose att$Name_0_0 result matches attName, using collect_all_1_0 with an
 * inline predicate strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.collect_all_1_0;

public class get$Atts_0_1 extends Strategy
{
  public static get$Atts_0_1 instance = new get$Atts_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, final IStrategoTerm attName)
  {
    context.push("getAtts_0_1");
    term = collect_all_1_0.instance.invoke(context, term, new Strategy()
    {
      @Override
      public IStrategoTerm invoke(Context context, IStrategoTerm term)
      {
        IStrategoTerm name = att$Name_0_0.instance.invoke(context, term);
        // Returning the subterm itself keeps it in the collection. Null rejects it, and this
        // includes terms that att$Name_0_0 cannot handle.
        return name != null && (name == attName || attName.match(name)) ? term : null;
      }
    });
    context.popOnSuccess();
    return term;
  }
}
