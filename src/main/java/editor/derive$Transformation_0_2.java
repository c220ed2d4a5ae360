package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class derive$Transformation_0_2 extends Strategy 
{ 
  public static derive$Transformation_0_2 instance = new derive$Transformation_0_2();

  // (first, second) -> the transformations at path turning first into second, each weighing more than bound:
  // derive-Transformation-Id <+ derive-Transformation-List <+ derive-Transformation-Cons <+ substitute second as a whole
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path, IStrategoTerm bound)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("deriveTransformation_0_2");
    IStrategoTerm result = derive$Transformation$Id_0_1.instance.invoke(context, term, path);
    if (result == null)
    {
      result = derive$Transformation$List_0_2.instance.invoke(context, term, path, bound);
    }
    if (result == null)
    {
      result = derive$Transformation$Cons_0_2.instance.invoke(context, term, path, bound);
    }
    if (result == null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      result = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[] {path,
        termFactory.makeAppl(editor_2._consSubstitution_1, new IStrategoTerm[] {term.getSubterm(1)}), editor_2.constNil0});
      result = set$Weight$To$Anno_0_0.instance.invoke(context, result);
      if (result != null)
      {
        result = bound$On$Weight_0_1.instance.invoke(context, result, bound);
        if (result != null)
        {
          result = termFactory.makeList(result);
        }
      }
    }
    if (result == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return result;
  }
}
