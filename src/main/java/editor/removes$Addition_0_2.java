/*
 * A Stratego strategy with two term arguments succeeds, returning its input unchanged, only when
 * the input is a Transformation whose second child is a Removal holding a term equal to the second
 * argument, and last$Index$Difference succeeds on a tuple of the first argument and the
 * Transformation's first child. Otherwise it returns null. Each call is bracketed by a context
 * push and pop.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class removes$Addition_0_2 extends Strategy 
{ 
  /**
   * Shared instance that callers invoke instead of constructing new ones.
   */
  public static removes$Addition_0_2 instance = new removes$Addition_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, final IStrategoTerm g_680, final IStrategoTerm h_680) {
    ITermFactory factory = context.getFactory();

    context.push("removesAddition_0_2");
    final IStrategoTerm original = term;
    // Non-application terms get a null constructor, so they fail both Transformation checks below.
    IStrategoConstructor constructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;

    if (constructor == editor_2._consTransformation_3) {
      IStrategoTerm source = null;
      source = term.getSubterm(0);
      IStrategoTerm change = term.getSubterm(1);

      if (change.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_1 == ((IStrategoAppl)change).getConstructor()
          && (change.getSubterm(0) == h_680 || h_680.match(change.getSubterm(0)))) {
        term = factory.makeTuple(g_680, source);
        term = last$Index$Difference_0_0.instance.invoke(context, term);
        if (term != null) {
          // The helper's result is discarded; only its success counts, and the input is returned.
          term = original;
          context.popOnSuccess();
          return term;
        }
      }
      term = original;
    }

    // Reaching here repeats the same tests, so an earlier failure ends in a null result.
    if (constructor != editor_2._consTransformation_3) {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm source = null;
    source = term.getSubterm(0);
    IStrategoTerm change = term.getSubterm(1);

    if (change.getTermType() != IStrategoTerm.APPL || editor_2._consRemoval_1 != ((IStrategoAppl)change).getConstructor()
        || change.getSubterm(0) != h_680 && !h_680.match(change.getSubterm(0))) {
      context.popOnFailure();
      return null;
    }

    term = factory.makeTuple(g_680, source);
    term = last$Index$Difference_0_0.instance.invoke(context, term);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    term = original;
    context.popOnSuccess();
    return term;
  }
}
