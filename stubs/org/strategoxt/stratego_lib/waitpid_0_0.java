// Replaces the Stratego standard library (org.strategoxt.stratego_lib), which no registry serves.
package org.strategoxt.stratego_lib;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** waitpid: waits for the child pid of fork_2_0 and gives WaitStatus(status, termsig, stopsig), -1 for no signal. */
public class waitpid_0_0 extends Strategy {
  public static waitpid_0_0 instance = new waitpid_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    FutureTask<Integer> process = term.getTermType() == IStrategoTerm.INT ? fork_2_0.processes.remove(((IStrategoInt) term).intValue()) : null;
    if (process == null) return null;
    ITermFactory f = context.getFactory();
    try {
      // Signals are always -1 here; the library reports real ones.
      return f.makeAppl(f.makeConstructor("WaitStatus", 3), f.makeInt(process.get()), f.makeInt(-1), f.makeInt(-1));
    } catch (InterruptedException | ExecutionException e) {
      return null;
    }
  }
}
