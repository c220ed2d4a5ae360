/*
 * Succeeds with the input when the annotation that get-Att-Ann finds under key const271 is
 * Inverse(Name(t), Name(u)), with t matching t_437 and u matching u_437. Any other annotation
 * shape or a mismatch fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted896 extends Strategy
{
  TermReference t_437;
  TermReference u_437;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm inverse = get$Att$Ann_0_1.instance.invoke(context, term, editor_2.const271);
    if(inverse == null || inverse.getTermType() != IStrategoTerm.APPL || editor_2._consInverse_2 != ((IStrategoAppl)inverse).getConstructor())
      return null;
    IStrategoTerm type = inverse.getSubterm(0), att = inverse.getSubterm(1);
    // Both references must be bound before invoke, since match is called directly on their values.
    if(type.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)type).getConstructor() || !t_437.value.match(type.getSubterm(0)))
      return null;
    if(att.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)att).getConstructor() || !u_437.value.match(att.getSubterm(0)))
      return null;
    return term;
  }
}
