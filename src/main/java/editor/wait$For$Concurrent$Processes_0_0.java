/*
 * Collects a list of process terms through $Cfw$Processes_0_0, passes it through debug_1_0 with
 * lifted1078, then calls waitpid_0_0 on each element through map_1_0. If any of those steps fails,
 * the current stack frame names go to report_failure_1_0 with a lifted1080 that holds the original
 * input, and the strategy goes on to the reset. It then sets a dynamic rule through
 * dr_set_rule_0_3 from editor_2 constants, and a failed rule update is reported the same way
 * through lifted1081. On success the unchanged input is returned, and each exit pairs context.push
 * with popOnSuccess or popOnFailure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;
import org.strategoxt.stratego_lib.waitpid_0_0;

public class wait$For$Concurrent$Processes_0_0 extends Strategy 
{ 

	public static wait$For$Concurrent$Processes_0_0 instance = new wait$For$Concurrent$Processes_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term) {
		final ITermFactory factory = context.getFactory();

		context.push("waitForConcurrentProcesses_0_0");

		// Kept so that success returns the original term and each failure path can restart from
		// it.
		final IStrategoTerm input = term;

		// wait for every registered process; report a failure if that does not work
		term = $Cfw$Processes_0_0.instance.invoke(context, term);
		// The chain short-circuits at the first null result, so a failed waitpid_0_0 on any
		// element sends control into the failure branch.
		if (term == null || (term = debug_1_0.instance.invoke(context, term, lifted1078.instance)) == null
				|| (term = map_1_0.instance.invoke(context, term, waitpid_0_0.instance)) == null) {
			// Here term is null, so the input is restored before it is stored for the failure
			// reporter.
			term = input;
			TermReference failedTerm = new TermReference();
			if (failedTerm.value == null) {
				failedTerm.value = term;
			} else if (failedTerm.value != term && !failedTerm.value.match(term)) {
				context.popOnFailure();
				return null;
			}
			// The frame names, not the input, become the term handed to report_failure_1_0.
			term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
			if (term == null) {
				context.popOnFailure();
				return null;
			}
			// lifted1080 reads the failed term from a field, so the field must be set before
			// report_failure_1_0 is invoked.
			lifted1080 failureReporter = new lifted1080();
			failureReporter.failedTerm = failedTerm;
			term = report_failure_1_0.instance.invoke(context, term, failureReporter);
			if (term == null) {
				context.popOnFailure();
				return null;
			}
		}

		// reset the list of registered processes
		term = factory.makeTuple(new IStrategoTerm[]{editor_2.const503, editor_2.constNil0});
		// Only a non-null result matters: the rule result is thrown away and the input is returned
		// instead.
		term = dr_set_rule_0_3.instance.invoke(context, editor_2.constNil0, editor_2.const502, editor_2.constCons37, term);
		if (term != null) {
			context.popOnSuccess();
			return input;
		}

		// A reported reset failure still ends in success with the input, so only a failure of the
		// frame lookup or of the report makes this strategy fail.
		term = input;
		TermReference failedReset = new TermReference();
		if (failedReset.value == null) {
			failedReset.value = term;
		} else if (failedReset.value != term && !failedReset.value.match(term)) {
			context.popOnFailure();
			return null;
		}
		term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
		if (term != null) {
			lifted1081 resetFailureReporter = new lifted1081();
			resetFailureReporter.failedTerm = failedReset;
			term = report_failure_1_0.instance.invoke(context, term, resetFailureReporter);
			if (term != null) {
				context.popOnSuccess();
				return input;
			}
		}
		context.popOnFailure();
		return null;
	}
}
