/*
 * Runs annotate$Addresses on the term argument pi, not on the current term, and keeps its result
 * as annotatedModel. It then rewrites the original input top-down with lifted756, which reads that
 * model through a shared TermReference. When annotation fails, the failure is reported along with
 * the input term and the current stack frame names before the traversal goes on.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_failure_1_0;
import org.strategoxt.stratego_lib.topdown_1_0;

public class desugar_mmt_m3_0_1 extends Strategy 
{ 
 public static desugar_mmt_m3_0_1 instance = new desugar_mmt_m3_0_1();

 public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm pi)
 {
  context.push("desugar_mmt_m3_0_1");
  // Starts empty, so the first successful annotation result is always bound here; lifted756 reads
  // it during the traversal.
  TermReference annotatedModel = new TermReference();
  IStrategoTerm t = null;
  // t keeps the untouched input so the final traversal starts from it, whatever the annotation
  // branch leaves in term.
  t = term;
  IStrategoTerm id_7 = term;
  term = annotate$Addresses_0_1.instance.invoke(context, pi, editor_2.const162);
  if(term != null)
  {
   if(annotatedModel.value == null)
   {
    annotatedModel.value = term;
   }
   else if(annotatedModel.value != term && !annotatedModel.value.match(term))
   {
    term = null;
   }
  }
  if(term == null)
  {
   term = id_7;
   // Bound to the input so that lifted755 can include it in the failure report.
   TermReference failedTerm = new TermReference();
   if(failedTerm.value == null)
   {
    failedTerm.value = term;
   }
   else if(failedTerm.value != term && !failedTerm.value.match(term))
   {
    context.popOnFailure();
    return null;
   }
   term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
   if(term == null)
   {
    context.popOnFailure();
    return null;
   }
   lifted755 lifted755_0_global = new lifted755();
   lifted755_0_global.s_354 = failedTerm;
   term = report_failure_1_0.instance.invoke(context, term, lifted755_0_global);
   if(term == null)
   {
    context.popOnFailure();
    return null;
   }
  }
  // If annotation failed but report_failure still returned a term, annotatedModel is still empty
  // at this point.
  term = t;
  lifted756 lifted756_0_global = new lifted756();
  lifted756_0_global.q_354 = annotatedModel;
  term = topdown_1_0.instance.invoke(context, term, lifted756_0_global);
  if(term != null)
  {
   context.popOnSuccess();
   return term;
  }
  context.popOnFailure();
  return null;
 }
}
