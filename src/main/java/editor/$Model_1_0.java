/*
 * Congruence over Model: rewrites the single argument of a Model term with s and rebuilds Model
 * around the result. Any other term, or a failure of s, makes it fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class $Model_1_0 extends Strategy 
{ 
  public static $Model_1_0 instance = new $Model_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s) {
    ITermFactory factory = context.getFactory();
    context.push("Model_1_0");
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consModel_1 == ((IStrategoAppl)term).getConstructor()) {
      IStrategoTerm x = s.invoke(context, term.getSubterm(0));
      if (x != null) {
        context.popOnSuccess();
        // The annotations are copied explicitly, so the rebuilt term carries the same annotations
        // as the input.
        return factory.annotateTerm(factory.makeAppl(editor_2._consModel_1, x), term.getAnnotations());
      }
    }
    context.popOnFailure();
    return null;
  }
}
