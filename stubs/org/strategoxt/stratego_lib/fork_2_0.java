// Replaces the Stratego standard library (org.strategoxt.stratego_lib), which no registry serves.
package org.strategoxt.stratego_lib;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicInteger;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.StrategoExit;
import org.strategoxt.lang.Strategy;

/**
 * fork(c, p). A JVM cannot fork, so the child runs c in its own thread on a copy of the Context; it exits 0 when c
 * succeeds, 1 when c fails, or with the status it passes to exit. The parent applies p to (pid, t) at once.
 */
public class fork_2_0 extends Strategy {
  public static fork_2_0 instance = new fork_2_0();
  private static final AtomicInteger lastPid = new AtomicInteger(1);
  /** The process table: fake pid to the child's task, whose result is its exit status. */
  static final Map<Integer, FutureTask<Integer>> processes = new ConcurrentHashMap<>();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy c, Strategy p) {
    Context child = new Context(context);
    FutureTask<Integer> process = new FutureTask<>(() -> {
      try {
        return c.invoke(child, term) == null ? 1 : 0;
      } catch (StrategoExit e) {
        return e.value;
      }
    });
    int pid = lastPid.incrementAndGet();
    processes.put(pid, process);
    new Thread(process, "pid " + pid).start();
    return p.invoke(context, context.getFactory().makeTuple(context.getFactory().makeInt(pid), term));
  }
}
