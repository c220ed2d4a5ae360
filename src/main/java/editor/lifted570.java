/*
 * Retypes one object term: when its constructor name equals the string in c_281, it is rebuilt
 * under a constructor named by r_674 with the same arity, subterms and annotations.
 * Non-applications and other names pass through unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.Lib;

final class lifted570 extends Strategy 
{ 
  TermReference c_281;
  TermReference r_674;

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    ITermFactory factory = context.getFactory();
    // an object of type c becomes one of type r: c#(args) -> r#(args), other objects stay
    if (term.getTermType() != IStrategoTerm.APPL || !((IStrategoAppl)term).getConstructor().getName().equals(Lib.string(c_281.value)))
      return term;
    String type = Lib.string(r_674.value);
    // A null name from r_674 makes the strategy fail instead of building a constructor.
    if (type == null)
      return null;
    return factory.annotateTerm(factory.makeAppl(factory.makeConstructor(type, term.getSubtermCount()), term.getAllSubterms()), term.getAnnotations());
  }
}
