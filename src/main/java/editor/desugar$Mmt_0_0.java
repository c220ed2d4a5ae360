/*
 * Rewrites a path expression, and any term containing one, into the unabbreviated step forms
 * listed at desugar. It recurses through lists, tuples and applications and rebuilds each with its
 * annotations. It never fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class desugar$Mmt_0_0 extends Strategy 
{ 
  public static desugar$Mmt_0_0 instance = new desugar$Mmt_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("desugarMmt_0_0");
    term = desugar(context.getFactory(), term);
    context.popOnSuccess();
    return term;
  }

  // Abbreviated steps to the forms eval handles:
  //   AbbrFwdStep(t) -> FwdStep(AxisChild(), t)        AbbrIndexStep(i) -> FwdStep(AxisChildIndexed(i), Wildcard())
  //   Step(p, AbbrConsumeStep()) -> p                   (the element at p itself)
  //   Step(Step(p, AbbrConsumeStep()), AbbrFwdStep(t)) and Step(RootPath(), AbbrFwdStep(t)) -> Step(p, FwdStep(AxisSelf(), t))
  private static IStrategoTerm desugar(ITermFactory factory, IStrategoTerm term)
  {
    // cons is null for lists, tuples, strings and numbers, so only the generic descent below
    // applies to them.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if(cons == editor_2._consStep_2)
    {
      IStrategoTerm path = term.getSubterm(0);
      IStrategoTerm step = term.getSubterm(1);
      // A consume step is dropped before any other rule is tried, so Step(p, AbbrConsumeStep())
      // becomes the desugared p.
      if(apply$Transformation_0_1.is(step, editor_2._consAbbrConsumeStep_0))
        return desugar(factory, path);
      // For example, Step(Step(RootPath(), AbbrConsumeStep()), AbbrFwdStep(t)) becomes
      // Step(RootPath(), FwdStep(AxisSelf(), t)) with t desugared. A forward step after any other
      // path falls through, and the generic descent turns it into an AxisChild step.
      if(apply$Transformation_0_1.is(step, editor_2._consAbbrFwdStep_1) && (apply$Transformation_0_1.is(path, editor_2._consRootPath_0) || apply$Transformation_0_1.is(path, editor_2._consStep_2) && apply$Transformation_0_1.is(path.getSubterm(1), editor_2._consAbbrConsumeStep_0)))
        return factory.makeAppl(editor_2._consStep_2, desugar(factory, path),
                 factory.makeAppl(editor_2._consFwdStep_2, factory.makeAppl(editor_2._consAxisSelf_0), desugar(factory, step.getSubterm(0))));
    }
    if(cons == editor_2._consAbbrFwdStep_1)
      return factory.makeAppl(editor_2._consFwdStep_2, factory.makeAppl(editor_2._consAxisChild_0), desugar(factory, term.getSubterm(0)));
    // The index term is reused as it is, not desugared.
    if(cons == editor_2._consAbbrIndexStep_1)
      return factory.makeAppl(editor_2._consFwdStep_2, factory.makeAppl(editor_2._consAxisChildIndexed_1, term.getSubterm(0)), factory.makeAppl(editor_2._consWildcard_0));
    IStrategoTerm[] kids = term.getAllSubterms();
    // Strings, numbers and constants without arguments are returned unchanged.
    if(kids.length == 0)
      return term;
    for(int i = 0; i < kids.length; i++)
      kids[i] = desugar(factory, kids[i]);
    return apply$Transformation_0_1.rebuild(factory, term, kids);
  }
}
