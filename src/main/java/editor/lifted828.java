/*
 * Builds one string by concatenating the attribute name from att-Name, the value of p_395 and x
 * from the attribute's second subterm, which must have exactly one child of the form Name(x).
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;

final class lifted828 extends Strategy
{
  TermReference p_395;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm name = att$Name_0_0.instance.invoke(context, term);
    if(name == null || p_395.value == null)
      return null;
    IStrategoTerm type = term.getSubterm(1);
    // Any other shape of the second subterm, including a bare Name(x) whose only child is a
    // string, fails here.
    if(type.getSubtermCount() != 1 || type.getSubterm(0).getTermType() != IStrategoTerm.APPL
        || editor_2._consName_1 != ((IStrategoAppl)type.getSubterm(0)).getConstructor())
      return null;
    return concat_strings_0_0.instance.invoke(context, context.getFactory().makeList(name, p_395.value, type.getSubterm(0).getSubterm(0)));
  }
}
