/*
 * Walks a list looking for the first element that detect_high_level_single_3_1 accepts when paired
 * with all the other elements. prefix holds the elements already passed over. Each step tries the
 * head with prefix ++ tail, then recurses on the tail with prefix ++ [head]. For [a, b, c] with
 * prefix [], the tries are (a, [b, c]), (b, [a, c]) and (c, [a, b]); the first success is
 * returned, and reaching the empty list fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.conc_0_0;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class detect_high_level_3_2 extends Strategy 
{ 
 public static detect_high_level_3_2 instance = new detect_high_level_3_2();

 public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy isItemSpecial, Strategy c, Strategy f, IStrategoTerm pi, IStrategoTerm prefix)
 {
  ITermFactory factory = context.getFactory();
  context.push("detect_high_level_3_2");
  IStrategoTerm i = null;
  IStrategoTerm ct = null;
  IStrategoTerm ot = null;
  IStrategoTerm next_prefix = null;
  IStrategoTerm id_16 = null;
  if(!(term.getTermType() == IStrategoTerm.LIST))
  {
   context.popOnFailure();
   return null;
  }
  // The empty list is both the bad-input case and the end of the recursion, so running out of
  // elements ends here with failure.
  if(((IStrategoList) term).isEmpty())
  {
   context.popOnFailure();
   return null;
  }
  i = ((IStrategoList) term).head();
  ot = ((IStrategoList) term).tail();
  id_16 = term;
  IStrategoTerm input = term;
  // all other elements: the ones already visited followed by the remaining ones
  term = factory.makeTuple(new IStrategoTerm[]{prefix, ot});
  term = conc_0_0.instance.invoke(context, term);
  concat:
  {
   if(term != null)
   {
    ct = term;
    term = debug_1_0.instance.invoke(context, term, lifted1047.instance);
    if(term != null)
    {
     term = factory.makeTuple(new IStrategoTerm[]{prefix, factory.makeListCons(i, (IStrategoList) editor_2.constNil0)});
     term = conc_0_0.instance.invoke(context, term);
     if(term != null)
     {
      next_prefix = term;
      term = debug_1_0.instance.invoke(context, term, lifted1048.instance);
      if(term != null)
      {
       break concat;
      }
     }
    }
   }
   // Reached only when a concatenation or debug call above failed. The failure is reported with
   // the input and the stack frame names. If that report returns a term, ct or next_prefix may
   // still be null, and a null ct skips the single check below.
   term = input;
   term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
   if(term == null)
   {
    context.popOnFailure();
    return null;
   }
   term = report_with_failure_0_2.instance.invoke(context, input, editor_2.const476, term);
   if(term == null)
   {
    context.popOnFailure();
    return null;
   }
  }
  term = id_16;
  if(ct != null)
  {
   term = factory.makeTuple(new IStrategoTerm[]{i, ct});
   term = detect_high_level_single_3_1.instance.invoke(context, term, isItemSpecial, c, f, pi);
   if(term != null)
   {
    context.popOnSuccess();
    return term;
   }
  }
  term = debug_1_0.instance.invoke(context, ot, lifted1049.instance);
  if(term != null)
  {
   // Passing next_prefix keeps the skipped head in the next element's list of other elements.
   term = invoke(context, term, isItemSpecial, c, f, pi, next_prefix);
   if(term != null)
   {
    context.popOnSuccess();
    return term;
   }
  }
  context.popOnFailure();
  return null;
 }
}
