/*
 * Advances a transformation past t with advance$Transformation. If the result is Transformation(p,
 * Removal(x), anns), it drops the removed node and gives Transformation(p, Removal(), anns). Any
 * other result is returned unchanged, and only a failed advance makes the strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class transform$For$Detection_0_1 extends Strategy 
{ 
  public static transform$For$Detection_0_1 instance = new transform$For$Detection_0_1();

  // The transformation as detection sees it: advanced before t, and a Removal(node) as the Removal() that
  // attribute-Removed matches
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm t)
  {
    context.push("transformForDetection_0_1");
    term = advance$Transformation_0_1.instance.invoke(context, term, t);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    if (term.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)term).getConstructor() == editor_2._consTransformation_3
        && term.getSubterm(1).getTermType() == IStrategoTerm.APPL
        && ((IStrategoAppl)term.getSubterm(1)).getConstructor() == editor_2._consRemoval_1)
    {
      // The path and annotations are carried over as they are; only the operation in the middle is
      // replaced.
      term = context.getFactory().makeAppl(editor_2._consTransformation_3, new IStrategoTerm[] {term.getSubterm(0),
        context.getFactory().makeAppl(editor_2._consRemoval_0), term.getSubterm(2)});
    }
    context.popOnSuccess();
    return term;
  }
}
