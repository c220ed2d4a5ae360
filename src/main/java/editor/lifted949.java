/*
 * Turns a pair (table, att) into one string by concatenating const388, table, const389, att,
 * const390, att again and const391, so the attribute appears twice; non-pairs fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

final class lifted949 extends Strategy
{
  public static final lifted949 instance = new lifted949();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      return null;
    IStrategoTerm table = term.getSubterm(0), att = term.getSubterm(1);
    return concat_strings_0_0.instance.invoke(context, context.getFactory().makeList(editor_2.const388, table, editor_2.const389, att, editor_2.const390, att, editor_2.const391));
  }
}
