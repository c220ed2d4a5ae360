/*
 * Selects one node of a model term for a path. A string path is searched through annotations; any
 * other path is desugared and evaluated. Whichever branch runs, a null result pops the frame as a
 * failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Location_0_1 extends Strategy 
{ 
  public static get$Location_0_1 instance = new get$Location_0_1();

  // The first node of the model that the path selects: <eval(|model)> <desugar-Mmt> path => [node|_].
  // An address string (annotate-Addresses) selects the node that carries it as annotation.
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path)
  {
    context.push("getLocation_0_1");
    if(path.getTermType() == IStrategoTerm.STRING)
      term = find(term, path);
    else
    {
      path = desugar$Mmt_0_0.instance.invoke(context, path);
      // Argument order matters: eval_0_1 receives the desugared path as its current term and the
      // model as its term argument.
      term = eval_0_1.instance.invoke(context, path, term);
      // A non-list or empty evaluation result counts as not found; otherwise only the head of the
      // result list is kept.
      term = term != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty() ? ((IStrategoList)term).head() : null;
    }
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }

  /**
   * Depth-first preorder search. A node's own annotations are checked before its children, which
   * are tried left to right, so when nodes are nested the outermost carrier of the address wins.
   */
  private static IStrategoTerm find(IStrategoTerm term, IStrategoTerm address)
  {
    for(IStrategoTerm anno : term.getAnnotations().getAllSubterms())
      if(anno.match(address))
        return term;
    for(IStrategoTerm kid : term.getAllSubterms())
    {
      IStrategoTerm found = find(kid, address);
      if(found != null)
        return found;
    }
    return null;
  }
}
