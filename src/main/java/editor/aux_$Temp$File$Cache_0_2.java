/*
 * Rebuilds a four-element tuple keyed by one fixed string into a list: the second and third
 * elements become a pair consed onto the fourth element, which must be a list. Every other input
 * fails with null, after the strategy's name has been recorded on the context. The context's term
 * factory builds the result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class aux_$Temp$File$Cache_0_2 extends Strategy 
{ 
   public static aux_$Temp$File$Cache_0_2 instance = new aux_$Temp$File$Cache_0_2();

   public aux_$Temp$File$Cache_0_2() { super(); } 

   @Override
   public IStrategoTerm invoke(Context _cs_context, IStrategoTerm term, IStrategoTerm s1, IStrategoTerm s2)
   {
      ITermFactory f = _cs_context.getFactory();
      IStrategoTerm fileName = null;
      IStrategoTerm test = null;
      IStrategoTerm rest = null;
      // The layout is fixed: the key, then fileName, test and rest, in that order.
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 4)
      {
         IStrategoTerm key = term.getSubterm(0);
         if (key.getTermType() == IStrategoTerm.STRING &&
            "6cb66865213c147f8c6a85a69a6166f7".equals(((IStrategoString)key).stringValue()))
         {
            fileName = term.getSubterm(1);
            test = term.getSubterm(2);
            rest = term.getSubterm(3);
            // A null tail means rest cannot serve as a list, so the match fails even though the
            // key matched.
            IStrategoList tail = Term.checkListTail(rest);
            if (tail != null)
            {
               // Prepend the (fileName, test) pair to the remaining list
               term = f.makeListCons(f.makeTuple(new IStrategoTerm[]{
                  fileName,         test} ), tail);
               return term;
            }
         }
      }
      // This is the shared failure exit for a wrong arity, a wrong key or a non-list rest.
      _cs_context.push("aux_TempFileCache_0_2");
      _cs_context.popOnFailure();
      return null;
   } }
