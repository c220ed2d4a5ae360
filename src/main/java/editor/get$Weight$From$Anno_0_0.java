/*
 * Finds the weight of a Transformation_3 term, which is the child of the first Weight_1 annotation
 * in its third child, a list. When the head of that list is a Weight_1, its child is returned.
 * Otherwise the head is dropped, a new Transformation_3 is built with the same first two children
 * and the shorter list, and the strategy recurses on it. Each recursion shortens the list by one,
 * so it ends either at a Weight_1 or on an empty list, where it fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public  class get$Weight$From$Anno_0_0 extends Strategy 
{ 
  public static get$Weight$From$Anno_0_0 instance = new get$Weight$From$Anno_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    final IStrategoTerm originalTerm = term;

    context.push("getWeightFromAnno_0_0");
    left: {
      if(term.getTermType() != IStrategoTerm.APPL) break left;
      if(editor_2._consTransformation_3 != ((IStrategoAppl)term).getConstructor())break left;
      if(term.getSubterm(2).getTermType() != IStrategoTerm.LIST)break left;
      if(((IStrategoList)term.getSubterm(2)).isEmpty())break left;
      if(((IStrategoList)term.getSubterm(2)).head().getTermType() != IStrategoTerm.APPL)break left;
      if(editor_2._consWeight_1 != ((IStrategoAppl)((IStrategoList)term.getSubterm(2)).head()).getConstructor())break left;
      // For annotations [Weight(5), X] the result is 5, and later entries are not examined.
      term = ((IStrategoList)term.getSubterm(2)).head().getSubterm(0);
      context.popOnSuccess();
      return term;
    }
    term = originalTerm;

    // skip a leading non-weight annotation and search the rest
    left: {
      if(term.getTermType() != IStrategoTerm.APPL) break left;
      if(editor_2._consTransformation_3 != ((IStrategoAppl)term).getConstructor())break left;
      IStrategoTerm first = term.getSubterm(0);
      IStrategoTerm second = term.getSubterm(1);
      IStrategoTerm annos = term.getSubterm(2);
      if(annos.getTermType() != IStrategoTerm.LIST) break left;
      if(((IStrategoList)annos).isEmpty()) break left;
      IStrategoTerm head = ((IStrategoList)annos).head();
      // A Weight_1 head was already matched by the first block, so this guard limits the skip to
      // heads that are not weights.
      if(head.getTermType() == IStrategoTerm.APPL && editor_2._consWeight_1 == ((IStrategoAppl)head).getConstructor()) break left;
      annos = ((IStrategoList)annos).tail();
      term = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{first, second, annos}); 
      // For [X, Weight(5)] the recursive call sees [Weight(5)] and returns 5; each recursive call
      // pushes and pops its own frame.
      term = invoke(context, term);
      if(term == null) break left;
      context.popOnSuccess();
      return term;
    }

    // The same match and skip are tried again from the original term, this time with an explicit
    // popOnFailure at each failed check.
    term = originalTerm;
    left: {
      if(term.getTermType() != IStrategoTerm.APPL) break left;
      if(editor_2._consTransformation_3 != ((IStrategoAppl)term).getConstructor())break left;
      if(term.getSubterm(2).getTermType() != IStrategoTerm.LIST)break left;
      if(((IStrategoList)term.getSubterm(2)).isEmpty())break left;
      if(((IStrategoList)term.getSubterm(2)).head().getTermType() != IStrategoTerm.APPL)break left;
      if(editor_2._consWeight_1 != ((IStrategoAppl)((IStrategoList)term.getSubterm(2)).head()).getConstructor())break left;
      term = ((IStrategoList)term.getSubterm(2)).head().getSubterm(0);
      context.popOnSuccess();
      return term;
    }
    term = originalTerm;
    if(term.getTermType() != IStrategoTerm.APPL) {
      context.popOnFailure();
      return null;
    }
    if(editor_2._consTransformation_3 != ((IStrategoAppl)term).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm first, second, head, annos;
    first = term.getSubterm(0);
    second = term.getSubterm(1);
    annos = term.getSubterm(2);
    // An empty or non-list annotation list means no weight was found, so the strategy fails.
    if(annos.getTermType() != IStrategoTerm.LIST || ((IStrategoList)annos).isEmpty())
    {
      context.popOnFailure();
      return null;
    }
    head = ((IStrategoList)annos).head();
    if(head.getTermType() == IStrategoTerm.APPL && editor_2._consWeight_1 == ((IStrategoAppl)head).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    annos = ((IStrategoList)annos).tail();
    term = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{first, second, annos});
    term = invoke(context, term);
    // A failure anywhere down the recursion, such as a list with no Weight_1 at all, ends here.
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
