/*
 * Retypes the objects of an object list. Each element that is an application of arity two whose
 * constructor name equals the string in o_279 is rebuilt under a constructor named by r_674,
 * keeping its two subterms and annotations. The list is then remade with its own annotations;
 * other elements stay, and non-list input fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.Lib;

final class lifted573 extends Strategy 
{ 
  TermReference o_279;
  TermReference r_674;
  TermReference p_279;
  TermReference q_279;

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    ITermFactory factory = context.getFactory();
    // the objects of Model(objects): o#([first, second]) -> r#([first, second]), other objects stay
    if (term.getTermType() != IStrategoTerm.LIST)
      return null;
    IStrategoTerm[] objects = term.getAllSubterms();
    // The target name is read once before the loop; a null name causes failure only when some
    // element matches, so a list with no matches still succeeds.
    String type = Lib.string(r_674.value);
    for (int i = 0; i < objects.length; i++) {
      IStrategoTerm object = objects[i];
      if (object.getTermType() == IStrategoTerm.APPL && object.getSubtermCount() == 2
          && ((IStrategoAppl)object).getConstructor().getName().equals(Lib.string(o_279.value))) {
        if (type == null)
          return null;
        // These references are overwritten at each match, so afterwards they hold the subterms of
        // the last matched object.
        p_279.value = object.getSubterm(0);
        q_279.value = object.getSubterm(1);
        objects[i] = factory.annotateTerm(factory.makeAppl(factory.makeConstructor(type, 2), p_279.value, q_279.value), object.getAnnotations());
      }
    }
    return factory.annotateTerm(factory.makeList(objects), term.getAnnotations());
  }
}
