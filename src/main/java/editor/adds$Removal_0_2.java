package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class adds$Removal_0_2 extends Strategy 
{ 
  public static adds$Removal_0_2 instance = new adds$Removal_0_2();

  // Mirror of removes-Addition: t@Transformation(target, Addition(h), _) -> t where <last-Index-Difference> (g, target),
  // i.e. t adds again, to the same list, the node h removed at path g
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm g_680, IStrategoTerm h_680)
  {
    context.push("addsRemoval_0_2");
    if (term.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)term).getConstructor() == editor_2._consTransformation_3)
    {
      IStrategoTerm change = term.getSubterm(1);
      if (change.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)change).getConstructor() == editor_2._consAddition_1
          && h_680.match(change.getSubterm(0))
          && last$Index$Difference_0_0.instance.invoke(context, context.getFactory().makeTuple(new IStrategoTerm[] {g_680, term.getSubterm(0)})) != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
