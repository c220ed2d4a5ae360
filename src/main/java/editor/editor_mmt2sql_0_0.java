/*
 * Builds SQL output from a five-element input tuple and returns a pair of an output file path and
 * the SQL text, or null on failure. The program at position 2 is desugared and addressed against
 * the old model. The addressed program and the old model go to mmt2sql for the SQL. The addressed
 * program is also transformed, and store_m3_schema_update turns the transformed result into a
 * schema update, which supplies the app root, the app name and a second piece of text. Each step
 * hands its result on through in0, and a null result means that step failed. After the tuple
 * check, any failure up to building the path is reported with the input and the current stack
 * frame names.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.dirname_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

/**
 * Has no fields besides instance; every intermediate term is a local of invoke.
 */
public class editor_mmt2sql_0_0 extends Strategy 
{ 

  /**
   * Single shared instance that callers invoke; no per-call state is kept in fields.
   */
  public static editor_mmt2sql_0_0 instance = new editor_mmt2sql_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm in0)
  {
    ITermFactory termFactory = context.getFactory();
    // Pushes this strategy's name on the context's trace stack; the one success return pops it
    // with popOnSuccess and the failure return with popOnFailure, so the stack stays balanced.
    context.push("editor_mmt2sql_0_0");
    // Holders for intermediate results; each stays null until its step succeeds, and the null
    // checks after the compiled block rely on that.
    IStrategoTerm program = null;
    IStrategoTerm addressedProgram = null;
    IStrategoTerm oldModel = null;
    IStrategoTerm sql = null;
    IStrategoTerm transformed = null;
    IStrategoTerm schemaUpdate = null;
    IStrategoTerm path = null;
    IStrategoTerm sqlFile = null;
    IStrategoTerm input = null;
    IStrategoTerm sqlText = null;
    IStrategoTerm sqlString = null;
    // Breaking out of this block jumps to popOnFailure and returns null.
    fail:
    {
      // Only a tuple of exactly five terms is accepted; any other input fails at once, with no
      // failure report. Positions 2 and 3 hold the program and the path, and the other positions
      // are only seen through the whole tuple.
      if(in0.getTermType() == IStrategoTerm.TUPLE && in0.getSubtermCount() == 5)
      {
        program = in0.getSubterm(2);
        path = in0.getSubterm(3);
        // The whole tuple is kept so that the failure report can name it and later steps can reset
        // in0 to it.
        input = in0;
        IStrategoTerm dirName = null;
        IStrategoTerm appRoot = null;
        // Gets the whole tuple, not just the program; its result goes straight into webdsl_old_dm,
        // whose result becomes the old model.
        in0 = webdsl_load_properties_0_0.instance.invoke(context, in0);
        // Leaving this block by break compiled means sqlFile is set and the failure report below
        // is skipped.
        compiled:
        {
          // Every failed step in the nested chain either breaks here or falls out of its if; both
          // ways reach the failure report after this block.
          compileFailed:
          {
            if(in0 != null)
            {
              in0 = webdsl_old_dm_0_0.instance.invoke(context, in0);
              if(in0 != null)
              {
                oldModel = in0;
                // The debug result only decides whether to go on; the next call starts again from
                // program, not from it.
                in0 = debug_1_0.instance.invoke(context, in0, lifted1188.instance);
                if(in0 != null)
                {
                  in0 = desugar$Mmt_0_0.instance.invoke(context, program);
                  if(in0 != null)
                  {
                    IStrategoTerm desugared = in0;
                    // The old model is passed as a term argument, not as part of the current term.
                    in0 = desugar_mmt_m3_0_1.instance.invoke(context, in0, oldModel);
                    // If desugar_mmt_m3 fails, report$Incorrect$Trafo runs on the desugared
                    // program. When that returns a term, it is used as the addressed program and
                    // the chain goes on; otherwise control falls out to the failure report.
                    if(in0 != null || (in0 = report$Incorrect$Trafo_0_0.instance.invoke(context, desugared)) != null)
                    {
                      addressedProgram = in0;
                      // transform gets the pair of addressed program and old model as one tuple;
                      // transformInput keeps that pair for the fallback report.
                      in0 = termFactory.makeTuple(new IStrategoTerm[]{in0, oldModel});
                      IStrategoTerm transformInput = in0;
                      in0 = transform_0_0.instance.invoke(context, in0);
                      if(in0 != null || (in0 = report$Incorrect$Trafo_0_0.instance.invoke(context, transformInput)) != null)
                      {
                        transformed = in0;
                        in0 = debug_1_0.instance.invoke(context, in0, lifted1189.instance);
                        if(in0 != null)
                        {
                          // mmt2sql gets the addressed program, not the transformed one, paired
                          // again with the old model; the tuple is rebuilt because in0 now holds
                          // the debug output.
                          in0 = termFactory.makeTuple(new IStrategoTerm[]{addressedProgram, oldModel});
                          in0 = mmt2sql_0_0.instance.invoke(context, in0);
                          if(in0 != null)
                          {
                            sql = in0;
                            // The schema update comes from the transformed term and is used three
                            // times below: for the app root, for the app name and as the text
                            // placed after the SQL.
                            in0 = store_m3_schema_update_0_0.instance.invoke(context, transformed);
                            if(in0 != null)
                            {
                              schemaUpdate = in0;
                              // The output directory comes from the path at position 3 of the
                              // input.
                              in0 = dirname_0_0.instance.invoke(context, path);
                              if(in0 != null)
                              {
                                // convert to a string, reporting a failure when that is not possible
                                IStrategoTerm dirValue = in0;
                                // The value is turned into a string by trying concat-strings,
                                // is-string, int-to-string and real-to-string in turn, and the
                                // first that returns a term wins. dirValue is kept because each
                                // attempt overwrites in0. If all of them fail, report_failure gets
                                // the stack frame names without their head, const534 and the
                                // value. A null or empty frame list, or a failed report, breaks to
                                // the failure report.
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
                                          break compileFailed;
                                        in0 = report_failure_0_2.instance.invoke(context, ((IStrategoList)in0).tail(), editor_2.const534, dirValue);
                                        if(in0 == null)
                                          break compileFailed;
                                      }
                                    }
                                  }
                                }
                                // A failure of string_replace here also falls out to the failure
                                // report, like every other step in the chain.
                                in0 = string_replace_0_2.instance.invoke(context, in0, editor_2.const6, editor_2.const6);
                                if(in0 != null)
                                {
                                  dirName = in0;
                                  in0 = schemaUpdate;
                                  // The app root is read from the schema update, not from the
                                  // input path.
                                  in0 = webdsl_app_root_0_0.instance.invoke(context, in0);
                                  if(in0 != null)
                                  {
                                    IStrategoTerm rootValue = in0;
                                    in0 = concat_strings_0_0.instance.invoke(context, in0);
                                    if(in0 == null)
                                    {
                                      in0 = rootValue;
                                      in0 = is_string_0_0.instance.invoke(context, in0);
                                      if(in0 == null)
                                      {
                                        in0 = rootValue;
                                        in0 = int_to_string_0_0.instance.invoke(context, in0);
                                        if(in0 == null)
                                        {
                                          in0 = rootValue;
                                          in0 = real_to_string_0_0.instance.invoke(context, in0);
                                          if(in0 == null)
                                          {
                                            in0 = rootValue;
                                            in0 = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", in0, Term.NO_STRATEGIES, Term.NO_TERMS);
                                            if(in0 == null || in0.getTermType() != IStrategoTerm.LIST || ((IStrategoList)in0).isEmpty())
                                              break compileFailed;
                                            in0 = report_failure_0_2.instance.invoke(context, ((IStrategoList)in0).tail(), editor_2.const534, rootValue);
                                            if(in0 == null)
                                              break compileFailed;
                                          }
                                        }
                                      }
                                    }
                                    // Same conversion chain as for the directory, but
                                    // string_replace takes const7 as its second argument.
                                    in0 = string_replace_0_2.instance.invoke(context, in0, editor_2.const6, editor_2.const7);
                                    if(in0 != null)
                                    {
                                      appRoot = in0;
                                      in0 = schemaUpdate;
                                      // The app name is also read from the schema update.
                                      in0 = webdsl_app_name_0_0.instance.invoke(context, in0);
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
                                                  break compileFailed;
                                                in0 = report_failure_0_2.instance.invoke(context, ((IStrategoList)in0).tail(), editor_2.const534, nameValue);
                                                if(in0 == null)
                                                  break compileFailed;
                                              }
                                            }
                                          }
                                        }
                                        // Here the second string_replace argument is const520.
                                        in0 = string_replace_0_2.instance.invoke(context, in0, editor_2.const6, editor_2.const520);
                                        if(in0 != null)
                                        {
                                          // Builds the list dirName, const9, appRoot, const9, app
                                          // name, followed by the elements of constCons81, and
                                          // concat-strings joins it into the output path.
                                          in0 = termFactory.makeListCons(dirName,
                                                  termFactory.makeListCons(editor_2.const9,
                                                  termFactory.makeListCons(appRoot,
                                                  termFactory.makeListCons(editor_2.const9,
                                                  termFactory.makeListCons(in0, (IStrategoList)editor_2.constCons81)))));
                                          in0 = concat_strings_0_0.instance.invoke(context, in0);
                                          if(in0 != null)
                                          {
                                            // The path gets the annotations from constNil0,
                                            // checked by checkListAnnos.
                                            in0 = termFactory.annotateTerm(in0, Term.checkListAnnos(termFactory, editor_2.constNil0));
                                            sqlFile = in0;
                                            // This is the only exit from the chain that skips the
                                            // failure report.
                                            break compiled;
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
          // Reached on any failure inside the chain. It reports the original input with const536
          // and the full list of stack frame names. Control moves past this block only if the
          // report returns a term; otherwise the method fails.
          in0 = input;
          in0 = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", in0, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(in0 == null)
            break fail;
          in0 = report_with_failure_0_2.instance.invoke(context, input, editor_2.const536, in0);
          if(in0 == null)
            break fail;
        }
        // From here sql, schemaUpdate and sqlFile are each checked for null, because the report
        // path above can leave any of them unset. The method succeeds only when all three were
        // produced.
        in0 = input;
        if(sql != null)
        {
          in0 = sql;
          IStrategoTerm sqlValue = in0;
          // The SQL goes through the same string conversion chain. Here no report block follows,
          // so a failed conversion fails the whole method.
          in0 = concat_strings_0_0.instance.invoke(context, in0);
          if(in0 == null)
          {
            in0 = sqlValue;
            in0 = is_string_0_0.instance.invoke(context, in0);
            if(in0 == null)
            {
              in0 = sqlValue;
              in0 = int_to_string_0_0.instance.invoke(context, in0);
              if(in0 == null)
              {
                in0 = sqlValue;
                in0 = real_to_string_0_0.instance.invoke(context, in0);
                if(in0 == null)
                {
                  in0 = sqlValue;
                  in0 = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", in0, Term.NO_STRATEGIES, Term.NO_TERMS);
                  if(in0 == null || in0.getTermType() != IStrategoTerm.LIST || ((IStrategoList)in0).isEmpty())
                    break fail;
                  in0 = report_failure_0_2.instance.invoke(context, ((IStrategoList)in0).tail(), editor_2.const534, sqlValue);
                  if(in0 == null)
                    break fail;
                }
              }
            }
          }
          // Both string_replace arguments are const6, as for the directory.
          in0 = string_replace_0_2.instance.invoke(context, in0, editor_2.const6, editor_2.const6);
          if(in0 != null)
          {
            sqlString = in0;
            in0 = input;
            // The schema update is converted the same way, and string_replace then takes const37
            // as its second argument.
            if(schemaUpdate != null)
            {
              in0 = schemaUpdate;
              IStrategoTerm updateValue = in0;
              in0 = concat_strings_0_0.instance.invoke(context, in0);
              if(in0 == null)
              {
                in0 = updateValue;
                in0 = is_string_0_0.instance.invoke(context, in0);
                if(in0 == null)
                {
                  in0 = updateValue;
                  in0 = int_to_string_0_0.instance.invoke(context, in0);
                  if(in0 == null)
                  {
                    in0 = updateValue;
                    in0 = real_to_string_0_0.instance.invoke(context, in0);
                    if(in0 == null)
                    {
                      in0 = updateValue;
                      in0 = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", in0, Term.NO_STRATEGIES, Term.NO_TERMS);
                      if(in0 == null || in0.getTermType() != IStrategoTerm.LIST || ((IStrategoList)in0).isEmpty())
                        break fail;
                      in0 = report_failure_0_2.instance.invoke(context, ((IStrategoList)in0).tail(), editor_2.const534, updateValue);
                      if(in0 == null)
                        break fail;
                    }
                  }
                }
              }
              in0 = string_replace_0_2.instance.invoke(context, in0, editor_2.const6, editor_2.const37);
              if(in0 != null)
              {
                // The SQL text is the SQL string followed directly by the converted schema update,
                // joined by concat-strings.
                in0 = termFactory.makeListCons(sqlString,
                        termFactory.makeListCons(in0, (IStrategoList)editor_2.constNil0));
                in0 = concat_strings_0_0.instance.invoke(context, in0);
                if(in0 != null)
                {
                  sqlText = in0;
                  in0 = input;
                  // sqlFile is set only on the success path of the chain, so a run that went
                  // through the failure report ends here with null.
                  if(sqlFile != null)
                  {
                    // The result pair is the output path and the SQL text; the text gets
                    // constNil0's annotations, like the path.
                    in0 = termFactory.makeTuple(new IStrategoTerm[]{sqlFile,
                            termFactory.annotateTerm(sqlText, Term.checkListAnnos(termFactory, editor_2.constNil0))});
                    context.popOnSuccess();
                    return in0;
                  }
                }
              }
            }
          }
        }
      }
    }
    // Shared exit for every failure; pops the trace frame pushed at entry.
    context.popOnFailure();
    return null;
  }
}
