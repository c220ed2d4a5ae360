/*
 * A one-level traversal over a TransformationList term. s sees only the argument, never the
 * TransformationList wrapper, and the rebuilt term keeps the input's annotations.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class $Transformation$List_1_0 extends Strategy 
{ 
  public static $Transformation$List_1_0 instance = new $Transformation$List_1_0();

  // Congruence: TransformationList(ts) -> TransformationList(<s> ts), annotations kept
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("TransformationList_1_0");
    // Any other term, including a bare list, fails without calling s.
    if (term.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)term).getConstructor() == editor_2._consTransformationList_1)
    {
      IStrategoTerm ts = s.invoke(context, term.getSubterm(0));
      if (ts != null)
      {
        // A fresh appl is built around ts, with the annotations copied from the input.
        term = termFactory.annotateTerm(termFactory.makeAppl(editor_2._consTransformationList_1, new IStrategoTerm[] {ts}), term.getAnnotations());
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
