/*
 * Tests the process strategies: conditional$Fork$And$Wait_5_1 with its child, parent, condition,
 * continuation and finish strategies and a process limit; fork_3_0 together with waitpid_0_0; and
 * the CfwProcesses and TempFilePool dynamic rules, read back through waitForConcurrentProcesses
 * and getTempFileUsingPool. Most strategies passed in are made by step, which records its name and
 * input in log, so a test can assert both the result and the order of calls. Rules are seeded
 * directly with dr_set_rule_0_3 and editor_2.constCons37, then read back through host.run using
 * the rule's name.
 */
package editor;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.StrategoExit;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.waitpid_0_0;

import spoofax.Host;

public class ProcessTest {
  private final Host host = new Host();
  /**
   * Shared by every step in this instance; because JUnit creates one instance per test, the log
   * starts empty in each test.
   */
  private final List<String> log = new ArrayList<>();

  /** Logs its name with the term, then returns result (null = fail; "" = the term itself). */
  private Strategy step(String name, String result) {
    return new Strategy() {
      @Override public IStrategoTerm invoke(Context c, IStrategoTerm t) {
        log.add(name + " " + t);
        // For example, step("child", "out") applied to "in" logs child "in" and returns a new
        // string "out", dropping its input, so an empty string can never be a step's result.
        return result == null ? null : result.isEmpty() ? t : host.factory.makeString(result);
      }
    };
  }

  private IStrategoTerm cfw(IStrategoTerm input, Strategy child, Strategy condition, Strategy finish, int max) {
    // The parent and continuation steps are always identity steps, and the limit is passed to the
    // strategy as an int term.
    return conditional$Fork$And$Wait_5_1.instance.invoke(host.context, input, child, step("parent", ""), condition,
        step("continuation", ""), finish, host.factory.makeInt(max));
  }

  private IStrategoTerm term(String aterm) {
    return host.factory.parseFromString(aterm);
  }

  @Test
  public void failingConditionRunsChildContinuationAndFinishInOrder() {
    // Trace: the condition fails on "in", the child turns "in" into "out", the continuation sees
    // "out", and finish sees the original "in" and returns "done"; the parent step is never logged
    // on this path.
    IStrategoTerm r = cfw(term("\"in\""), step("child", "out"), step("condition", null), step("finish", "done"), 2);
    assertEquals(term("\"done\""), r);
    assertEquals(List.of("condition \"in\"", "child \"in\"", "continuation \"out\"", "finish \"in\""), log);
  }

  @Test
  public void concurrentChildrenStayUnderTheMaximum() throws Exception {
    File dir = Files.createTempDirectory("cfw-writers").toFile();
    // running counts writers currently inside invoke, and peak keeps the highest count ever seen.
    AtomicInteger running = new AtomicInteger(), peak = new AtomicInteger();
    Strategy writer = new Strategy() {
      @Override public IStrategoTerm invoke(Context c, IStrategoTerm t) {
        // accumulateAndGet with Math::max raises peak to the new running count whenever that count
        // exceeds it.
        peak.accumulateAndGet(running.incrementAndGet(), Math::max);
        try {
          // The 200 ms pause makes the writers overlap, so the limit of 2 is actually reached.
          Thread.sleep(200);
          Files.writeString(new File(dir, ((IStrategoString) t).stringValue()).toPath(), "x");
        } catch (Exception e) {
          return null;
        } finally {
          // The finally block decrements running on both the success path and the failure path, so
          // a failed write cannot inflate later peaks.
          running.decrementAndGet();
        }
        return t;
      }
    };
    for (String name : new String[] {"a", "b", "c"}) {
      IStrategoTerm input = host.factory.makeString(name);
      // With a succeeding identity condition, the input is expected back at once for each name,
      // and CfwProcesses is expected never to hold more than 2 entries.
      assertEquals(input, cfw(input, writer, step("condition", ""), step("finish", ""), 2));
      assertTrue(host.run("CfwProcesses", input).getSubtermCount() <= 2);
    }
    // After three starts with a limit of 2, exactly one entry is expected to remain listed before
    // waiting.
    assertEquals(1, host.run("CfwProcesses", term("0")).getSubtermCount());
    assertEquals(term("0"), host.run("waitForConcurrentProcesses", term("0")));
    // Each of the three files exists, which shows every writer ran; a peak of exactly 2 shows that
    // two writers overlapped and none went past the limit.
    assertEquals(List.of("a", "b", "c"), List.of(dir.list()).stream().sorted().toList());
    assertEquals(2, peak.get());
    assertEquals(term("[]"), host.run("CfwProcesses", term("0")));
  }

  @Test
  public void failingChildIsReported() {
    try {
      // The condition fails here, so the child runs without a fork; its failure is expected to end
      // the run with exit value 1 before finish is reached.
      cfw(term("\"in\""), step("child", null), step("condition", null), step("finish", "done"), 2);
      fail("the sequential failure must end the process");
    } catch (StrategoExit e) {
      assertEquals(1, e.value);
    }
    assertFalse(log.contains("finish \"in\""));
    // process limit reached: the parent waits for the child and fails with it
    assertNull(cfw(term("1"), step("child", null), step("condition", ""), step("finish", "done"), 1));
    // The input here is the int term 1, which step logs as finish 1.
    assertFalse(log.contains("finish 1"));
    // forked: the exit status says it; exit(3) in a child ends only that child
    Strategy exit3 = new Strategy() {
      @Override public IStrategoTerm invoke(Context c, IStrategoTerm t) { throw new StrategoExit(3); }
    };
    Strategy setsPool = new Strategy() {
      @Override public IStrategoTerm invoke(Context c, IStrategoTerm t) {
        return dr_set_rule_0_3.instance.invoke(c, t, term("\"TempFilePool\""), editor_2.constCons37, term("(\"c5bc7ef2be37dfceee17857b39f78b5b\", [])"));
      }
    };
    // Each case pairs a child strategy with the first WaitStatus field it is expected to produce:
    // 1 for a failing child, 3 for exit(3), and 0 for a child that succeeds by setting a rule.
    for (Object[] c : new Object[][] {{step("child", null), 1}, {exit3, 3}, {setsPool, 0}}) {
      IStrategoTerm forked = fork_3_0.instance.invoke(host.context, term("2"), (Strategy) c[0], step("continuation", ""), step("finish", ""));
      // The fork result is a pair: its first element is passed to waitpid, and its second element
      // is the input 2, unchanged.
      assertEquals(term("2"), forked.getSubterm(1));
      IStrategoTerm status = waitpid_0_0.instance.invoke(host.context, forked.getSubterm(0));
      assertEquals(term("WaitStatus(" + c[1] + ",-1,-1)"), status);
    }
    // In none of the three forks is finish expected to run on input 2.
    assertFalse(log.contains("finish 2"));
    assertNull("the child's rules are its own", host.run("TempFilePool", term("0")));
  }

  @Test
  public void tempFilePoolHandsOutPooledNamesFirst() {
    assertNull(host.run("TempFilePool", term("0")));
    // Seeds the pool with the names p1 and p2, using the key term the test gives.
    dr_set_rule_0_3.instance.invoke(host.context, term("0"), term("\"TempFilePool\""), editor_2.constCons37,
        term("(\"c5bc7ef2be37dfceee17857b39f78b5b\", [\"p1\", \"p2\"])"));
    assertEquals(term("\"p1\""), host.run("getTempFileUsingPool", term("0")));
    assertEquals(term("\"p2\""), host.run("getTempFileUsingPool", term("0")));
    // The pooled names come back in list order, and the pool is left as the empty list.
    assertEquals(term("[]"), host.run("TempFilePool", term("0")));
    // With the pool empty, getTempFileUsingPool is expected to produce a new name that already
    // exists as a file.
    IStrategoTerm fresh = host.run("getTempFileUsingPool", term("0"));
    assertTrue(new File(((IStrategoString) fresh).stringValue()).isFile());
  }

  @Test
  public void editorSetsUpTheProcessListAndPool() {
    assertNull(host.run("CfwProcesses", term("0")));
    IStrategoTerm input = term("Input([1])");
    // editor is expected to return its input unchanged and to set both rules to the empty list, so
    // that a later wait with no children succeeds and returns its own input.
    assertEquals(input, host.run("editor", input));
    assertEquals(term("[]"), host.run("CfwProcesses", term("0")));
    assertEquals(term("[]"), host.run("TempFilePool", term("0")));
    assertEquals(input, host.run("waitForConcurrentProcesses", input));
  }

  @Test
  public void waitingFailsWithoutProcessListOrForUnknownPid() {
    // The first pass runs with no CfwProcesses rule, and the second with a list holding a pid,
    // 12345, that this test never started; both passes are expected to exit with value 1.
    for (int i = 0; i < 2; i++) {
      if (i == 1)
        dr_set_rule_0_3.instance.invoke(host.context, term("0"), term("\"CfwProcesses\""), editor_2.constCons37,
            term("(\"f8a093c402c6ea6200a9e7567e511acd\", [12345])"));
      try {
        host.run("waitForConcurrentProcesses", term("0"));
        fail();
      } catch (StrategoExit e) {
        assertEquals(1, e.value);
      }
    }
  }
}
