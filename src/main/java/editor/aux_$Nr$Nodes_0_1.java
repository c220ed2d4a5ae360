/*
 * Matches a pair keyed by one fixed string and passes its second element through the library's
 * real strategy, returning that result. Unlike the plain lookups in this package, it pushes its
 * name on entry and pops it on either outcome.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.real_0_0;

public class aux_$Nr$Nodes_0_1 extends Strategy 
{ 
   public static aux_$Nr$Nodes_0_1 instance = new aux_$Nr$Nodes_0_1();

   public aux_$Nr$Nodes_0_1() { super(); } 

   @Override
   public IStrategoTerm invoke(Context _cs_context, IStrategoTerm term, IStrategoTerm s1)
   {
      // Because the push comes first, both exits must pop: popOnSuccess when a value comes back,
      // popOnFailure otherwise.
      _cs_context.push("aux_NrNodes_0_1");
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
         IStrategoTerm key = term.getSubterm(0);
         if (key.getTermType() == IStrategoTerm.STRING &&
            "b7e3e80161c51d9e8a0a220e683c5311".equals(((IStrategoString)key).stringValue()))
         {
            term = term.getSubterm(1);
            term = real_0_0.instance.invoke(_cs_context, term);
            // A null from real_0_0 means that strategy failed, so control reaches the failure exit
            // even though the key matched.
            if (term != null)
            {
               _cs_context.popOnSuccess();
               return term;
            }
         }
      }
      _cs_context.popOnFailure();
      return null;
   } }
