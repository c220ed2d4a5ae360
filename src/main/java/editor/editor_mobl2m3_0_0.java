/*
 * Converts the model at position 2 of a five-element input tuple with mobl2m3 and returns a pair
 * of an output file path and the converted model, or null. The path is built from the directory of
 * the input path at position 3 and from an app name read from that same path. Both values are
 * turned into strings through a chain of fallback conversions. After the tuple check, any failure
 * is reported with the whole input and the stack frame names. Even when that report returns a
 * term, the method still returns null, because the output path was never set.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.dirname_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

public class editor_mobl2m3_0_0 extends Strategy 
{ 

  /**
   * Single shared instance; the class keeps no per-call state in fields.
   */
  public static editor_mobl2m3_0_0 instance = new editor_mobl2m3_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm in0)
  {
    ITermFactory termFactory = context.getFactory();
    // Every return below pops this trace frame: popOnSuccess on the one success return and
    // popOnFailure on the three failure returns.
    context.push("editor_mobl2m3_0_0");
    IStrategoTerm model = null;
    IStrategoTerm m3Model = null;
    IStrategoTerm path = null;
    IStrategoTerm m3File = null;
    IStrategoTerm input = null;
    // Input that is not a five-element tuple fails at once, without the failure report.
    if(in0.getTermType() == IStrategoTerm.TUPLE && in0.getSubtermCount() == 5)
    {
      model = in0.getSubterm(2);
      path = in0.getSubterm(3);
      input = in0;
      IStrategoTerm dirName = null;
      in0 = mobl2m3_0_0.instance.invoke(context, model);
      // break converted is the only way around the failure report, and it is taken right after
      // m3File is set.
      converted:
      {
        convertFailed:
        {
          if(in0 != null)
          {
            m3Model = in0;
            // The directory is taken from the input path, not from the converted model.
            in0 = dirname_0_0.instance.invoke(context, path);
            if(in0 != null)
            {
              // convert to a string, reporting a failure when that is not possible
              IStrategoTerm dirValue = in0;
              // The value is turned into a string by trying concat-strings, is-string,
              // int-to-string and real-to-string in turn. If all of them fail, report_failure gets
              // the stack frame names without their head, const18 and the value. A null or empty
              // frame list, or a failed report, breaks to the failure report.
              in0 = concat_strings_0_0.instance.invoke(context, in0);
              if(in0 == null)
              {
                in0 = dirValue;
                in0 = is_string_0_0.instance.invoke(context, in0);
                if(in0 == null)
                {
                  in0 = dirValue;
                  in0 = int_to_string_0_0.instance.invoke(context, in0);
                  if(in0 == null)
                  {
                    in0 = dirValue;
                    in0 = real_to_string_0_0.instance.invoke(context, in0);
                    if(in0 == null)
                    {
                      in0 = dirValue;
                      in0 = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", in0, Term.NO_STRATEGIES, Term.NO_TERMS);
                      if(in0 == null || in0.getTermType() != IStrategoTerm.LIST || ((IStrategoList)in0).isEmpty())
                        break convertFailed;
                      in0 = report_failure_0_2.instance.invoke(context, ((IStrategoList)in0).tail(), editor_2.const18, dirValue);
                      if(in0 == null)
                        break convertFailed;
                    }
                  }
                }
              }
              in0 = string_replace_0_2.instance.invoke(context, in0, editor_2.const6, editor_2.const6);
              if(in0 != null)
              {
                dirName = in0;
                // The app name is also read from the input path, and it goes through the same
                // conversion chain.
                in0 = mobl_app_name_0_0.instance.invoke(context, path);
                if(in0 != null)
                {
                  IStrategoTerm nameValue = in0;
                  in0 = concat_strings_0_0.instance.invoke(context, in0);
                  if(in0 == null)
                  {
                    in0 = nameValue;
                    in0 = is_string_0_0.instance.invoke(context, in0);
                    if(in0 == null)
                    {
                      in0 = nameValue;
                      in0 = int_to_string_0_0.instance.invoke(context, in0);
                      if(in0 == null)
                      {
                        in0 = nameValue;
                        in0 = real_to_string_0_0.instance.invoke(context, in0);
                        if(in0 == null)
                        {
                          in0 = nameValue;
                          in0 = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", in0, Term.NO_STRATEGIES, Term.NO_TERMS);
                          if(in0 == null || in0.getTermType() != IStrategoTerm.LIST || ((IStrategoList)in0).isEmpty())
                            break convertFailed;
                          in0 = report_failure_0_2.instance.invoke(context, ((IStrategoList)in0).tail(), editor_2.const18, nameValue);
                          if(in0 == null)
                            break convertFailed;
                        }
                      }
                    }
                  }
                  // string_replace takes const7 as its second argument here, unlike the directory,
                  // which uses const6 twice.
                  in0 = string_replace_0_2.instance.invoke(context, in0, editor_2.const6, editor_2.const7);
                  if(in0 != null)
                  {
                    // Concatenates dirName, const9, the app name and the elements of constCons1
                    // into the output path, which then gets constNil0's annotations.
                    in0 = termFactory.makeListCons(dirName,
                            termFactory.makeListCons(editor_2.const9,
                            termFactory.makeListCons(in0, (IStrategoList)editor_2.constCons1)));
                    in0 = concat_strings_0_0.instance.invoke(context, in0);
                    if(in0 != null)
                    {
                      in0 = termFactory.annotateTerm(in0, Term.checkListAnnos(termFactory, editor_2.constNil0));
                      m3File = in0;
                      break converted;
                    }
                  }
                }
              }
            }
          }
        }
        // Reports the original input with const20 and all stack frame names; if either call fails,
        // the method fails.
        in0 = input;
        in0 = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", in0, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(in0 == null)
        {
          context.popOnFailure();
          return null;
        }
        in0 = report_with_failure_0_2.instance.invoke(context, input, editor_2.const20, in0);
        if(in0 == null)
        {
          context.popOnFailure();
          return null;
        }
      }
      in0 = input;
      // m3File is set only on the success path, so after a report this check fails and the method
      // returns null.
      if(m3File != null && m3Model != null)
      {
        in0 = termFactory.makeTuple(new IStrategoTerm[]{m3File, m3Model});
        context.popOnSuccess();
        return in0;
      }
    }
    context.popOnFailure();
    return null;
  }
}
