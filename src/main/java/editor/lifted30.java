/*
 * Rewrites Att(Name(x), a, b) by running CurrentValue, bound to the term reference t_671, on x and
 * rebuilding the attribute from the result. It keeps a, b and the annotations of both the Att and
 * the Name term. The strategy fails with null when the term is not an Att whose first child is a
 * Name, or when CurrentValue fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted30 extends Strategy 
{ 
  /**
   * Must be assigned before invoke; each call hands it to a fresh CurrentValue.
   */
  TermReference t_671;

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    ITermFactory factory = context.getFactory();
    // Att(Name(!t), id, id); CurrentValue is the nested !t
    if (term.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)term).getConstructor())
      return null;
    IStrategoTerm name = term.getSubterm(0);
    if (name.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)name).getConstructor())
      return null;
    CurrentValue current = new CurrentValue();
    current.current = t_671;
    IStrategoTerm value = current.invoke(context, name.getSubterm(0));
    if (value == null)
      return null;
    name = factory.annotateTerm(factory.makeAppl(editor_2._consName_1, value), name.getAnnotations());
    return factory.annotateTerm(factory.makeAppl(editor_2._consAtt_3, name, term.getSubterm(1), term.getSubterm(2)), term.getAnnotations());
  }
}
