/*
 * Forks like fork_3_0, but the parent side is lifted1076, which waits for the child through
 * waitpid and applies childFinish only after exit status 0. A non-zero exit status or a failing
 * childFinish makes this strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.fork_2_0;

public class fork_and_wait_extended_3_0 extends Strategy 
{ 
  public static fork_and_wait_extended_3_0 instance = new fork_and_wait_extended_3_0();

  /** The child process runs child; continuation; the parent waits for its exit status 0, then applies finish to the term. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy childStrategy, Strategy childContinuation, Strategy childFinish)
  {
    context.push("fork_and_wait_extended_3_0");
    lifted1075 child = new lifted1075();
    child.childStrategy = childStrategy;
    child.childContinuation = childContinuation;
    // Both helper strategies are filled in before either is handed to fork_2_0, because fork_2_0
    // invokes them.
    lifted1076 parent = new lifted1076();
    parent.childFinish = childFinish;
    term = fork_2_0.instance.invoke(context, term, child, parent);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
