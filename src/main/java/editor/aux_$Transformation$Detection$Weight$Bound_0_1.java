/*
 * Matches a pair whose first element is one fixed string and hands back the second element
 * unchanged. A non-tuple, a tuple of another arity, a non-string key or a different key all fail
 * with null, after the strategy's name is pushed and popped on the context.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Transformation$Detection$Weight$Bound_0_1 extends Strategy 
{ 
   public static aux_$Transformation$Detection$Weight$Bound_0_1 instance = new aux_$Transformation$Detection$Weight$Bound_0_1();

   public aux_$Transformation$Detection$Weight$Bound_0_1() { super(); } 

   @Override
   public IStrategoTerm invoke(Context _cs_context, IStrategoTerm term, IStrategoTerm s1)
   {
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
         IStrategoTerm key = term.getSubterm(0);
         // The cast is safe only because the type check precedes it. For example, a pair with the
         // expected key and 3 as its second element yields 3.
         if (key.getTermType() == IStrategoTerm.STRING &&
            "0abe97862314ff56e11e6fa1e759549e".equals(((IStrategoString)key).stringValue()))
         {
            term = term.getSubterm(1);
            return term;
         }
      }
      // The push comes just before failing, so a successful match leaves the context's stack as it
      // was.
      _cs_context.push("aux_TransformationDetectionWeightBound_0_1");
      _cs_context.popOnFailure();
      return null;
   } }
