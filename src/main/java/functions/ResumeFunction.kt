package functions

/** The error-resume function under the name ErrorResumeTransformer imports (one class serves the family). */
typealias ResumeFunction = errorresume.ErrorResumeFunction
