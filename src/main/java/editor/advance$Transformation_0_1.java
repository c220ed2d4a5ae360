package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class advance$Transformation_0_1 extends Strategy 
{ 
  public static advance$Transformation_0_1 instance = new advance$Transformation_0_1();

  // Rewrites a transformation x that follows t so that it applies before t: when t removes element i of a list,
  // a path of x through element j >= i of that list goes through element j + 1. Otherwise x stays as it is.
  // (An addition is located at its list without an index, so it moves no index.)
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm t)
  {
    context.push("advanceTransformation_0_1");
    if (term.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)term).getConstructor() == editor_2._consTransformation_3
        && t.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)t).getConstructor() == editor_2._consTransformation_3
        && t.getSubterm(1).getTermType() == IStrategoTerm.APPL
        && ((IStrategoAppl)t.getSubterm(1)).getConstructor().getName().equals("Removal")
        && combine$Index$Step_0_0.index(t.getSubterm(0)) != null)
    {
      term = context.getFactory().makeAppl(editor_2._consTransformation_3, new IStrategoTerm[] {
        advance(context, term.getSubterm(0), t.getSubterm(0)), term.getSubterm(1), term.getSubterm(2)});
    }
    context.popOnSuccess();
    return term;
  }

  private static IStrategoTerm advance(Context context, IStrategoTerm path, IStrategoTerm removed)
  {
    ITermFactory termFactory = context.getFactory();
    if (path.getTermType() != IStrategoTerm.APPL || ((IStrategoAppl)path).getConstructor() != editor_2._consStep_2)
    {
      return path;
    }
    IStrategoTerm j = combine$Index$Step_0_0.index(path);
    IStrategoTerm d = j == null ? null : last$Index$Difference_0_0.instance.invoke(context, termFactory.makeTuple(new IStrategoTerm[] {removed, path}));
    if (d != null && ((IStrategoInt)d).intValue() >= 0)
    {
      return termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[] {path.getSubterm(0),
        termFactory.makeAppl(editor_2._consAbbrIndexStep_1, new IStrategoTerm[] {termFactory.makeInt(((IStrategoInt)j).intValue() + 1)})});
    }
    return termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[] {advance(context, path.getSubterm(0), removed), path.getSubterm(1)});
  }
}
