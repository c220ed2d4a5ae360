/*
 * Runs a child strategy either inline or in a forked process, depending on a condition and on how
 * many forked process ids are recorded in a dynamic rule. When the condition fails, the child and
 * its continuation run here, then childFinish. When it holds and the recorded count has reached
 * the limit, fork_and_wait_extended_3_0 runs and this process waits for the concurrent ones.
 * Otherwise fork_3_0 runs, the new id is prepended to the recorded list, and parentStrategy
 * produces the result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.geq_0_0;
import org.strategoxt.stratego_lib.length_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;
import org.strategoxt.stratego_lib.subt_0_0;

public class conditional$Fork$And$Wait_5_1 extends Strategy 
{ 
  public static conditional$Fork$And$Wait_5_1 instance = new conditional$Fork$And$Wait_5_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy childStrategy, Strategy parentStrategy, Strategy condition, Strategy childContinuation, Strategy childFinish, IStrategoTerm maxProcesses) 
  { 
    ITermFactory termFactory = context.getFactory();

    context.push("conditionalForkAndWait_5_1");

    IStrategoTerm input = term;
    // Looks up the recorded process list; a null result means none is stored yet, which the block
    // below handles instead of treating it as failure.
    term = $Cfw$Processes_0_0.instance.invoke(context, term);
    failure:
    {
      if (term == null)
      {
        // No process list recorded yet: start with an empty one
        term = input;
        IStrategoTerm saved = term;
        // The empty list is stored as the value tuple (editor_2.const503, list) under rule name
        // editor_2.const502 and key editor_2.constCons37, the same shape used when an id is added
        // later, so later lookups find a list.
        term = editor_2.constNil0;
        IStrategoTerm processes = editor_2.constNil0;
        IStrategoTerm current = term;
        IStrategoTerm ruleName = editor_2.const502;
        IStrategoTerm ruleKey = editor_2.constCons37;
        term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const503, processes});
        term = dr_set_rule_0_3.instance.invoke(context, current, ruleName, ruleKey, term);
        if (term == null)
          break failure;
        term = saved;
      }
      term = input;
      term = condition.invoke(context, term);
      if (term == null)
      {
        // Condition failed: run everything sequentially in this process
        term = input;
        // Child and continuation run in sequence; the short-circuit means the continuation only
        // runs when the child succeeded.
        term = childStrategy.invoke(context, term);
        if (term == null || (term = childContinuation.invoke(context, term)) == null)
        {
          // A failure of either is reported with the frame names from the stack trace; if
          // report_failure_1_0 returns a term, execution still proceeds to childFinish.
          term = input;
          TermReference failedTerm = new TermReference();
          if (failedTerm.value == null)
            failedTerm.value = term;
          else if (failedTerm.value != term && !failedTerm.value.match(term))
            break failure;
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if (term == null)
            break failure;
          lifted1074 failureReporter = new lifted1074();
          failureReporter.b_559 = failedTerm;
          term = report_failure_1_0.instance.invoke(context, term, failureReporter);
          if (term == null)
            break failure;
        }
        // childFinish receives the original input, not the child's result, and its failure makes
        // the whole strategy fail.
        term = childFinish.invoke(context, input);
        if (term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
      else
      {
        term = input;
        IStrategoTerm processCount = null;
        term = $Cfw$Processes_0_0.instance.invoke(context, term);
        if (term != null)
        {
          // The number of recorded ids is compared with maxProcesses minus editor_2.const0; if the
          // lookup, length, subtraction or comparison fails, control falls through to the fork
          // without waiting below.
          term = length_0_0.instance.invoke(context, term);
          if (term != null)
          {
            processCount = term;
            term = termFactory.makeTuple(new IStrategoTerm[]{maxProcesses, editor_2.const0});
            term = subt_0_0.instance.invoke(context, term);
            if (term != null)
            {
              term = termFactory.makeTuple(new IStrategoTerm[]{processCount, term});
              // geq_0_0 succeeds when count >= limit: with a limit of 3, three recorded ids make
              // it succeed and this call waits, while two let it fork without waiting.
              term = geq_0_0.instance.invoke(context, term);
              if (term != null)
              {
                // Process limit reached: fork, then wait for the running processes
                term = input;
                term = debug_1_0.instance.invoke(context, term, lifted1070.instance);
                if (term == null)
                  break failure;
                term = fork_and_wait_extended_3_0.instance.invoke(context, term, childStrategy, childContinuation, childFinish);
                if (term == null)
                  break failure;
                term = debug_1_0.instance.invoke(context, term, lifted1071.instance);
                if (term == null)
                  break failure;
                term = wait$For$Concurrent$Processes_0_0.instance.invoke(context, term);
                if (term == null)
                  break failure;
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
        term = input;
        IStrategoTerm parentInput = null;
        term = debug_1_0.instance.invoke(context, term, lifted1072.instance);
        if (term != null)
        {
          // The debugged input is kept for parentStrategy, which runs in this process after the
          // fork.
          parentInput = term;
          term = fork_3_0.instance.invoke(context, term, childStrategy, childContinuation, childFinish);
          if (term != null)
          {
            IStrategoTerm forked = term;
            term = fst_0_0.instance.invoke(context, term);
            recorded:
            {
              // Add the new process to the recorded process list
              if (term != null)
              {
                IStrategoTerm processId = term;
                term = forked;
                term = $Cfw$Processes_0_0.instance.invoke(context, term);
                if (term != null)
                {
                  IStrategoTerm existing = term;
                  term = forked;
                  // Term.checkListTail yields null when the stored value is not a list, which
                  // sends control to the failure report instead of consing onto it.
                  IStrategoList existingList = Term.checkListTail(existing);
                  if (existingList != null)
                  {
                    // New ids are prepended, so the list grows by one per fork and its length is
                    // what the limit check counts.
                    term = termFactory.makeListCons(processId, existingList);
                    IStrategoTerm processes = term;
                    IStrategoTerm ruleName = editor_2.const502;
                    IStrategoTerm ruleKey = editor_2.constCons37;
                    term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const503, processes});
                    term = dr_set_rule_0_3.instance.invoke(context, processes, ruleName, ruleKey, term);
                    if (term != null)
                    {
                      term = forked;
                      break recorded;
                    }
                  }
                }
              }
              // Reached when the id, lookup or rule update fails; the fork result is reported, and
              // a successful report still lets parentStrategy run.
              term = forked;
              TermReference failedTerm = new TermReference();
              if (failedTerm.value == null)
                failedTerm.value = term;
              else if (failedTerm.value != term && !failedTerm.value.match(term))
                break failure;
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if (term == null)
                break failure;
              lifted1073 failureReporter = new lifted1073();
              failureReporter.z_558 = failedTerm;
              term = report_failure_1_0.instance.invoke(context, term, failureReporter);
              if (term == null)
                break failure;
            }
            term = parentStrategy.invoke(context, parentInput);
            if (term != null)
            {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  } 
}
