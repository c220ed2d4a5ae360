/*
 * Reads the argument list of the input term and requires it to have exactly two entries. It then
 * filters the second entry with lifted827, which is given the reference f, and maps each surviving
 * element through lifted828, which is given sep. Any other argument count, or a failing filter or
 * map, returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;

@SuppressWarnings("all") public class atts$To$String_0_2 extends Strategy
{ 
  public static atts$To$String_0_2 instance = new atts$To$String_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm in0, IStrategoTerm att0, IStrategoTerm sep0)
  { 
    final TermReference f = new TermReference(att0);
    final TermReference sep = new TermReference(sep0);
    context.push("attsToString_0_2");
    IStrategoTerm y1 = null, x1 = null, x2 = null, x3 = null;
    // For example, an input C(a, [p, q]) gives [a, [p, q]], and the checks below then pick [p, q]
    // as x2.
    y1 = context.invokePrimitive("SSL_get_arguments", in0, Term.NO_STRATEGIES, new IStrategoTerm[]{in0});
    do
    { 
      if(y1.getTermType() == IStrategoTerm.LIST && !(((IStrategoList)y1).isEmpty()))
      { 
        x1 = ((IStrategoList)y1).tail();
        if(x1.getTermType() == IStrategoTerm.LIST && !(((IStrategoList)x1).isEmpty()))
        { 
          x2 = ((IStrategoList)x1).head();
          x3 = ((IStrategoList)x1).tail();
          // An empty tail after the second element means there are exactly two arguments; a third
          // argument fails the match.
          if(x3.getTermType() == IStrategoTerm.LIST && ((IStrategoList)x3).isEmpty())
          { 
            in0 = x2;
            lifted827 filterStrategy = new lifted827();
            filterStrategy.o_395 = f;
            // The filter keeps only elements lifted827 succeeds on. The map afterwards fails as a
            // whole if lifted828 fails on any kept element.
            in0 = filter_1_0.instance.invoke(context, in0, filterStrategy);
            if(in0 == null) break;
            lifted828 mapStrategy = new lifted828();
            mapStrategy.p_395 = sep;
            in0 = map_1_0.instance.invoke(context, in0, mapStrategy);
            if(in0 == null) break;
            context.popOnSuccess();
            return in0;
          }
        }
      }
    }
    while(false);
    context.popOnFailure();
    return null;
  }
}
