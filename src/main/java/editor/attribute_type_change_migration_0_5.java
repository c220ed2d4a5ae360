/*
 * Runs on$Type_1_2 with t1 and t2, first passing a lifted976 instance and, if that returns null, a
 * lifted978 instance. Both instances get the same three term references, and the first successful
 * result is returned. If both attempts fail, the call returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all") public class attribute_type_change_migration_0_5 extends Strategy
{ 
  public static attribute_type_change_migration_0_5 instance = new attribute_type_change_migration_0_5();

  public IStrategoTerm invoke(Context context, IStrategoTerm in0, IStrategoTerm ref1, IStrategoTerm ref2, IStrategoTerm ref3, IStrategoTerm t1, IStrategoTerm t2)
  { 
    // Each incoming term is wrapped once, and the same reference objects go to both lifted
    // instances instead of fresh copies per attempt.
    final TermReference r1 = new TermReference(ref1);
    final TermReference r2 = new TermReference(ref2);
    final TermReference r3 = new TermReference(ref3);
    context.push("attribute_type_change_migration_0_5");
    final IStrategoTerm in0_0 = in0;
    lifted976 first = new lifted976();
    first.j_679 = r2;
    first.k_679 = r3;
    first.i_679 = r1;
    in0 = on$Type_1_2.instance.invoke(context, in0, first, t1, t2);
    if(in0 == null)
    { 
      // The failed first attempt left in0 null, so the second attempt restarts from the saved
      // input.
      in0 = in0_0;
      lifted978 second = new lifted978();
      second.j_679 = r2;
      second.k_679 = r3;
      second.i_679 = r1;
      in0 = on$Type_1_2.instance.invoke(context, in0, second, t1, t2);
      if(in0 == null)
      { 
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return in0;
  }
}
