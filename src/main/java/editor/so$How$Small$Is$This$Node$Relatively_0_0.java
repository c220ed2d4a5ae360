package editor;

import org.spoofax.interpreter.terms.IStrategoReal;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class so$How$Small$Is$This$Node$Relatively_0_0 extends Strategy 
{ 
  public static so$How$Small$Is$This$Node$Relatively_0_0 instance = new so$How$Small$Is$This$Node$Relatively_0_0();

  // node -> 1 - size(node) / NrNodes: near 1.0 for a small node, lower for a large one (weights get powers of it)
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("soHowSmallIsThisNodeRelatively_0_0");
    final IStrategoTerm node = term;
    // Looks up the stored node count. Without that rule the strategy fails, e.g. before NrNodes
    // has been set.
    IStrategoTerm cl = dr_lookup_rule_0_2.instance.invoke(context, term, editor_2.const489, editor_2.constCons37);
    if (cl != null)
    {
      // aux-NrNodes hands the stored count on as a real
      IStrategoTerm total = getfirst_1_0.instance.invoke(context, cl, new Strategy() {
        @Override
        public IStrategoTerm invoke(Context c, IStrategoTerm t) { return aux_$Nr$Nodes_0_1.instance.invoke(c, t, node); } });
      // If no rule entry yields a count, the strategy fails instead of dividing by anything.
      if (total != null)
      {
        // Name("x") counts 2 nodes, so with a total of 10 this gives 1 - 2/10 = 0.8. The total
        // must be a real, or the cast throws.
        term = context.getFactory().makeReal(1.0 - size(node) / ((IStrategoReal)total).realValue());
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }

  // Number of nodes of a term: itself and all its subterms
  static int size(IStrategoTerm t)
  {
    // A leaf such as a string or an int counts as 1, and the recursion goes as deep as the term
    // does.
    int n = 1;
    for (IStrategoTerm kid : t.getAllSubterms())
    {
      n += size(kid);
    }
    return n;
  }
}
