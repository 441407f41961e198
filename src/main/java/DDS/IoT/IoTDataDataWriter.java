/*
 * Typed IoTData writer combining the IoTData operations with the generic DataWriter.
 */
package DDS.IoT;

import DDS.DataWriter;

public interface IoTDataDataWriter extends IoTDataDataWriterOperations, DataWriter
{

} // interface IoTDataDataWriter
