/*
 * Forks a process through fork_2_0. lifted1075 is the child side, which applies childStrategy and
 * then childContinuation. _Id is the parent side, so the parent gets fork_2_0's result unchanged
 * and does not wait for the child.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.fork_2_0;

public class fork_3_0 extends Strategy 
{ 
  public static fork_3_0 instance = new fork_3_0();

  /** fork(child, continuation, finish): the child process runs child; continuation, the parent returns (pid, term). */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy childStrategy, Strategy childContinuation, Strategy childFinish)
  {
    context.push("fork_3_0");
    lifted1075 child = new lifted1075();
    child.childStrategy = childStrategy;
    child.childContinuation = childContinuation;
    term = fork_2_0.instance.invoke(context, term, child, _Id.instance);
    // A null from fork_2_0 means the fork failed, and the trace frame is popped as a failure.
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
