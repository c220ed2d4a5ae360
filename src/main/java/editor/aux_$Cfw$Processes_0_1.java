/*
 * Looks up a value stored under one fixed string key: a pair whose first element equals that key
 * yields its second element. Any other shape or key fails with null after the strategy's name is
 * recorded on the context.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Cfw$Processes_0_1 extends Strategy 
{ 
   public static aux_$Cfw$Processes_0_1 instance = new aux_$Cfw$Processes_0_1();

   public aux_$Cfw$Processes_0_1() { super(); } 

   @Override
   public IStrategoTerm invoke(Context _cs_context, IStrategoTerm term, IStrategoTerm s1)
   {
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
         IStrategoTerm key = term.getSubterm(0);
         // The type check runs before the cast, so a non-string key cannot throw here. For
         // example, a pair with the expected key and 5 as its second element yields 5.
         if (key.getTermType() == IStrategoTerm.STRING &&
            "f8a093c402c6ea6200a9e7567e511acd".equals(((IStrategoString)key).stringValue()))
         {
            term = term.getSubterm(1);
            return term;
         }
      }
      // This is the single failure exit, shared by a wrong shape and a wrong key.
      _cs_context.push("aux_CfwProcesses_0_1");
      _cs_context.popOnFailure();
      return null;
   } }
