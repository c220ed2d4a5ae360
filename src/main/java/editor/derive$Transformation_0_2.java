/*
 * Derives the list of transformations that turns the first term of a pair into the second. It
 * tries the identity, list and constructor derivations in order and, as a last resort, a single
 * Substitution of the whole second term at the extended path. The fallback's weight is stored as
 * an annotation and checked against bound before the transformation is wrapped in a one-element
 * list.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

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
    // Each later derivation is only tried when the previous one has failed.
    IStrategoTerm result = derive$Transformation$Id_0_1.instance.invoke(context, term, path);
    if (result == null)
    {
      result = derive$Transformation$List_0_2.instance.invoke(context, term, path, bound);
    }
    if (result == null)
    {
      result = derive$Transformation$Cons_0_2.instance.invoke(context, term, path, bound);
    }
    // The fallback needs a pair, so any other input fails here.
    if (result == null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      // the step that selects the first term: the node test that eval has for its kind
      IStrategoTerm first = term.getSubterm(0);
      IStrategoTerm test = first.getTermType() == IStrategoTerm.LIST ? termFactory.makeAppl(editor_2._consListTest_0)
        : first.getTermType() == IStrategoTerm.STRING ? termFactory.makeAppl(editor_2._consStringTest_0)
        : first.getTermType() == IStrategoTerm.INT ? termFactory.makeAppl(editor_2._consIntTest_0)
        : termFactory.makeAppl(editor_2._consNameTest_1, new IStrategoTerm[] {context.invokePrimitive("SSL_get_constructor", first, Term.NO_STRATEGIES, new IStrategoTerm[] {first})});
      // The path is extended by one forward step with that test, so the substitution targets the
      // first term itself.
      path = extend$A$Path_0_1.instance.invoke(context, path, termFactory.makeAppl(editor_2._consAbbrFwdStep_1, new IStrategoTerm[] {test}));
      result = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[] {path,
        termFactory.makeAppl(editor_2._consSubstitution_1, new IStrategoTerm[] {term.getSubterm(1)}), editor_2.constNil0});
      // If the weight cannot be set, the strategy fails.
      result = set$Weight$To$Anno_0_0.instance.invoke(context, result);
      if (result != null)
      {
        // If the weight does not satisfy bound, the whole strategy fails rather than returning an
        // empty list.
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
