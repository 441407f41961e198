// Stand-in for the DDS service's Java API, not the real one: only what this library calls.
package DDS;

/**
 * Empty here; the DDS API declares untyped writer calls such as get_topic.
 */
public interface DataWriterOperations
{

} // interface DataWriterOperations
